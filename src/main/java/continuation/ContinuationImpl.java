package continuation;

import kotlin.coroutines.CoroutineContext;

/**
 * The state machine of a suspended call: Kotlin's own ContinuationImpl under the name the
 * decompiled callers extend. Subclasses keep their labels and locals and re-enter the suspending
 * function from invokeSuspend.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}

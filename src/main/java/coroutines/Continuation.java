package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The state machine of a suspended call: Kotlin's own ContinuationImpl under the name the
 * decompiled callers extend. Subclasses keep their labels and locals and re-enter the suspending
 * function from invokeSuspend.
 */
public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public Continuation(kotlin.coroutines.Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}

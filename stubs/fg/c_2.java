package fg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's base of a suspend function's continuation, under the short name the app's code uses:
 * it hands on to the standard library's ContinuationImpl.
 */
public abstract class c_2 extends ContinuationImpl {

    public c_2(Continuation completion) {
        super(completion);
    }
}

package fg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's base of a suspend lambda, under the short name the app's code uses: it hands on to the
 * standard library's SuspendLambda.
 */
public abstract class h_2 extends SuspendLambda {

    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}

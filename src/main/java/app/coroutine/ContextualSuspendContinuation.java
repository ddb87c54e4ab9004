/*
 * Continuation whose step hands the incoming result to X1_2.l and returns it unchanged. The
 * constructor passes completion and context straight to the base class.
 */
package app.coroutine;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.coroutines.CoroutineContext;

import continuations.Continuation;

public final  class ContextualSuspendContinuation extends Continuation {



    @Override
    public final Object invokeSuspend(Object result2) {
        X1_2.l(result2);

        return result2;
    }

    public  ContextualSuspendContinuation(kotlin.coroutines.Continuation<Object> $completion, CoroutineContext $context) {
          super($completion, $context);
    }
}

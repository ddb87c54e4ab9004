/*
 * Suspend lambda whose step hands the result to X1_2.l and returns it unchanged. The constructor
 * only forwards the completion.
 */
package app.coroutine;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.coroutines.Continuation;

import continuations.SuspendLambdaBase;

public final class SuspendContinuation extends SuspendLambdaBase {



    @Override
    public final Object invokeSuspend(Object result2) {
         X1_2.l(result2);
        return result2;
    }

    public SuspendContinuation(Continuation $completion) {
        super($completion);
    }
}

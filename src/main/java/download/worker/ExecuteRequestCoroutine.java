/*
 * Two-argument suspend lambda that fetches one url through the shared API service and returns the
 * executed response. Each invoke builds a fresh copy bound to the same url and runs it once.
 * Throwables from the call leave unchanged through sneakyThrow.
 */
package download.worker;

import app.api.ApiServices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class ExecuteRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;

    public ExecuteRequestCoroutine(String str, Continuation completion) {
        super(2, completion);
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance for each run keeps each run's continuation separate while they share
        // the url.
        return new ExecuteRequestCoroutine(this.url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((ExecuteRequestCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
            X1_2.l(obj);
            // The url is passed as given to getFromUrl, and execute's result is returned without
            // change.
            Object execute = ApiServices.getApiService().getFromUrl(this.url).execute();

            return execute;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only marks the path as
            // ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of execute() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

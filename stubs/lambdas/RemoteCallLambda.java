package lambdas;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a call to a Google Play services API, such as sending client telemetry: that
 * service cannot be reached, so the call completes at once without result.
 */
public final class RemoteCallLambda {
    public final int kind;
    public final Object argument;

    public RemoteCallLambda(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    public void accept(Object client, TaskCompletionSource<Object> source) {
        source.trySetResult(null);
    }
}

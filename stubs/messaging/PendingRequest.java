package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in, with MessengerClient, for the Firebase messaging IPC: a request sent to the messaging service and not answered yet; its task ends with the answer or the failure. */
public final class PendingRequest {
    public final int requestId;
    public final TaskCompletionSource<Object> result = new TaskCompletionSource<>();

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(Exception error) {
        result.trySetException(error);
    }
}

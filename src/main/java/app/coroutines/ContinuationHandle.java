package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The coroutine that waits on a task: resumed with the task's result (a value, or a failure made
 * from its exception) or cancelled, handed on to the coroutine's own continuation.
 */
public final class ContinuationHandle {
    private final CancellableContinuation<Object> continuation;

    public ContinuationHandle(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}

package callback;

/**
 * The answer to a status or invoice lookup: onData gets what was found; onDataError what the
 * failure came with, a message or the server's error response.
 */
public interface VerificationCallback<T> {
    void onData(T data);

    void onDataError(Object error);
}

package callback;

/**
 * The answer to a request that submits something: onResult gets what the server sent back,
 * onResultError the message of a request that failed.
 */
public interface CommentCallback<T> {
    void onResult(T result);

    void onResultError(String message);
}

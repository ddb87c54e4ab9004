package app.callback;

/**
 * Told the message of a request that failed.
 */
public interface CommentCallback {
    void onFailure(String message);
}

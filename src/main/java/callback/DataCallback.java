package callback;

/**
 * The answer to a request for data: onSuccess gets the data; onError the message of a request
 * that failed; onFailure the server's message when it answered without data, which is shown like
 * an error unless the callback handles it on its own.
 */
public interface DataCallback<T> {
    void onSuccess(T data);

    default void onError(String message) {
    }

    default void onFailure(String message) {
        onError(message);
    }
}

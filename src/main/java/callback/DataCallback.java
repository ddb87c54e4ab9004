package callback;

/**
 * The answer to a request for data: onSuccess gets the data; onError the message of a request
 * that failed; onFailure the server's message when it answered without data, which is shown like
 * an error unless the callback handles it on its own. It is also the list callback that
 * listener.DataCallback names (the quest repository's): its data is onSuccess's, its empty answer
 * onFailure's.
 */
public interface DataCallback<T> extends listener.DataCallback {
    void onSuccess(T data);

    default void onError(String message) {
    }

    default void onFailure(String message) {
        onError(message);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void onData(Object data) {
        onSuccess((T) data);
    }

    @Override
    default void onEmpty(String message) {
        onFailure(message);
    }
}

package listener;

/**
 * The result of a request for a list: the data when there is some, the server's message when the
 * list is empty, or the error, and a plain message. A callback that only hears errors keeps the
 * others as they are.
 */
public interface DataCallback {

    default void onData(Object data) {
    }

    default void onEmpty(String message) {
    }

    void onError(String message);

    default void onMessage(String message) {
    }
}

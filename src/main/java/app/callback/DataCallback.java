package app.callback;

/**
 * Told the data a request answered with.
 */
public interface DataCallback {
    void onSuccess(Object data);
}

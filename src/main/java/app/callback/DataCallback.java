package app.callback;

/**
 * Told the data a request answered with: the repositories' callback.DataCallback, whose data is
 * onSuccess's.
 */
public interface DataCallback extends callback.DataCallback<Object> {
    void onSuccess(Object data);
}

package app.payment.invoice;

/**
 * A request's callback, as the repositories call it: the loaded data arrives in onLoaded, and
 * errors in onError.
 */
@SuppressWarnings("rawtypes")
public interface DataCallback extends callback.DataCallback {
    void onLoaded(Object data);

    void onProgress(String message);

    @Override
    default void onSuccess(Object data) {
        onLoaded(data);
    }
}

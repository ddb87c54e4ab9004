package Cf;

/**
 * A source that ends with one value or an error: s(observer) subscribes the observer to it, and
 * the observer then gets a(...), then d(value) or onError(error).
 */
public interface h_2 {
    void s(sf.g_2 observer);
}

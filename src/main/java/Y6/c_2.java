package Y6;

/**
 * A source that ends without a value: r(observer) subscribes the observer to it, and the observer
 * then gets a(...), then b() when it completes or onError(error).
 */
public interface c_2 {
    void r(sf.a_2 observer);
}

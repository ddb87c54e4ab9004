package sf;

/**
 * Observes a source that ends with one value or an error: a(...) first, with the handle that
 * cancels it, then either d(value) or onError(error).
 */
public interface g_2 {
    void a(uf.b_2 disposable);

    void d(Object value);

    void onError(Throwable error);
}

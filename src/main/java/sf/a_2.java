package sf;

/**
 * Observes a source that ends without a value: a(...) first, with the handle that cancels it,
 * then either b() when it completes or onError(error).
 */
public interface a_2 {
    void a(uf.b_2 disposable);

    void b();

    void onError(Throwable error);
}

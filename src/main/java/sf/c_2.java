package sf;

/**
 * Observes a source of many values: a(...) first, with the handle that cancels it, then g(value)
 * for each value, and at the end either b() when it completes or onError(error).
 */
public interface c_2 {
    void a(uf.b_2 disposable);

    void b();

    void g(Object value);

    void onError(Throwable error);
}

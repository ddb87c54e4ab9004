package wf;

/**
 * Takes one value, as RxJava's Consumer does: e(value) is called with each value or error that a
 * subscriber hands on.
 */
public interface a_2 {
    void e(Object value);
}

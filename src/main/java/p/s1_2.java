package p;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Metadata of one crash-report session: a is the store it is written to, c the session id, and
 * g the user id, marked while a change to it is not yet written.
 */
public final class s1_2 {
    public Object a;
    public Object c;
    public final AtomicMarkableReference<Object> g = new AtomicMarkableReference<>(null, false);

    public s1_2(Object store, String sessionId) {
        this.a = store;
        this.c = sessionId;
    }
}

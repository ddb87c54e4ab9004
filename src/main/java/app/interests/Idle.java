/*
 * Singleton marker for the idle state. Any two Idle objects are equal and print as "Idle".
 */
package app.interests;

public final class Idle {
    public static final Idle instance;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fixed hash matches equals, which treats every Idle as equal.
        return -1251031792;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Idle";
    }

    static {
        Idle idle = new Idle();
        instance = idle;
    }
}

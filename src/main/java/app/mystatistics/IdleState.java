/*
 * Single idle status value; the fields instance and INSTANCE refer to the same object.
 */
package app.mystatistics;

import com.google.android.gms.internal.measurement.X1_2;

public final class IdleState extends X1_2 {
    public static final IdleState instance = new IdleState();

    public static final IdleState INSTANCE = instance;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every IdleState equals every other one, which matches its constant hash code and its
        // fixed text "Idle".
        if (!(o instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -450840814;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}

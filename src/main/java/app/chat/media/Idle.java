/*
 * Field-less ColorUtils singleton with value semantics: any two Idle objects compare equal, share
 * one fixed hash code and print as Idle.
 */
package app.chat.media;

import app.finder.purchase.ColorUtils;

public final class Idle extends ColorUtils {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends on type alone because Idle carries no state.
        if (!(o instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1191968395;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}

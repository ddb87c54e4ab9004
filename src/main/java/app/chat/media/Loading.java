/*
 * Field-less ColorUtils singleton with value semantics: any two Loading objects compare equal,
 * share one fixed hash code and print as Loading.
 */
package app.chat.media;

import app.finder.purchase.ColorUtils;

public final class Loading extends ColorUtils {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because equality depends on type alone, a check with equals behaves like an identity
        // check against INSTANCE.
        if (!(o instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2108199717;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

/*
 * Static checks that throw on failure; the private constructor blocks instances.
 */
package app.util;

import android.text.TextUtils;

/**
 * Argument and state checks; each throws with the given message when its condition fails.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * A null value throws IllegalStateException here, not IllegalArgumentException or
     * NullPointerException.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for zero-length text, so a whitespace-only string
     * still passes and is returned unchanged.
     */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}

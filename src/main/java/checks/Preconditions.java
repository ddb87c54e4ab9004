package checks;

import android.os.Bundle;

/**
 * Guards that the screens run before they read their arguments and extras. Each takes the message
 * first and fails with it: the state checks with IllegalStateException, the argument checks with
 * IllegalArgumentException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void requireArguments(String message, Bundle arguments) {
        checkNotNull(message, arguments);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(String message, boolean condition) {
        checkState(message, condition);
    }

    public static void checkCondition(String message, boolean condition) {
        checkState(message, condition);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void require(String message, boolean condition) {
        checkArgument(message, condition);
    }
}

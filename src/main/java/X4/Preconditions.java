package X4;

/** Checks of the arguments a caller was given. */
public final class Preconditions {

    private Preconditions() {
    }

    /** Throws IllegalArgumentException with {@code message} when {@code condition} is false. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}

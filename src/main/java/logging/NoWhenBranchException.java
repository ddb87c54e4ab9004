package logging;

/** Thrown for a case that the code does not handle, such as an unsupported codec. */
public final class NoWhenBranchException extends RuntimeException {
    public final int kind;

    public NoWhenBranchException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

package app.result;

/**
 * A value together with the code that says how it came about.
 */
public final class CodedResult {
    public final int code;
    public final Object value;

    public CodedResult(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}

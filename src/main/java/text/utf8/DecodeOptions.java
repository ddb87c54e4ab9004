package text.utf8;

/** How a UTF-8 decoding treats a lone surrogate: throw when throwOnError is set, else skip it. */
public final class DecodeOptions {

    public final boolean throwOnError;

    public DecodeOptions(boolean throwOnError) {
        this.throwOnError = throwOnError;
    }
}

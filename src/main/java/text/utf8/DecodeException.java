package text.utf8;

/** Bytes that are not valid UTF-8. */
public final class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}

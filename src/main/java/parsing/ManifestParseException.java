package parsing;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

/**
 * A streaming manifest whose content is malformed and could not be parsed.
 */
public class ManifestParseException extends ParserException {

    public ManifestParseException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MANIFEST);
    }

    /** A manifest whose content is malformed; the message may be null. */
    public static ManifestParseException malformed(String message, Throwable cause) {
        return new ManifestParseException(message, cause);
    }
}

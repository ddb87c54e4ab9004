package app.media;

/** NAL unit start code prefixes (three- and four-byte forms). */
public abstract class StartCodes {
    /**
     * The four-byte form is the three-byte form with one extra leading zero.
     */
    public static final byte[] THREE_BYTE = {0, 0, 1};
    public static final byte[] FOUR_BYTE = {0, 0, 0, 1};
}

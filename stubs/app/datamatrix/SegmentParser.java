package app.datamatrix;

/**
 * Stand-in for the character sets and codeword steps of ZXing's package-private Data Matrix bit-stream parser, as the
 * merged {@code app.encoder.RoomRequestViewModel}'s copy of ZXing's decoder names them. Only the members it names;
 * the sets only ZXing knows are left unset and the steps do nothing.
 */
public final class SegmentParser {
    public static char[] C40_BASIC_SET;
    public static char[] C40_SHIFT2_SET;
    public static char[] TEXT_BASIC_SET;
    public static char[] TEXT_SHIFT2_SET;
    public static char[] TEXT_SHIFT3_SET;

    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
    }

    public static int unrandomize255(int randomizedCodeword, int position) {
        return 0;
    }
}

package app.datamatrix;

/**
 * The character sets and codeword arithmetic of Data Matrix's encodation segments (ISO/IEC 16022):
 * C40 and Text pack three values into two codewords, and Base 256 codewords are randomized by their
 * position.
 */
public final class SegmentParser {

    /** C40 basic set: values 0 to 2 are shifts, 3 is space, then digits and upper-case letters. */
    public static final char[] C40_BASIC_SET = {
        '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
        'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    /** Shift 2 set of C40 and Text: punctuation. */
    public static final char[] C40_SHIFT2_SET = {
        '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.',
        '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
    };

    /** Text basic set: as C40's, with lower-case letters. */
    public static final char[] TEXT_BASIC_SET = {
        '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
        'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };

    public static final char[] TEXT_SHIFT2_SET = C40_SHIFT2_SET;

    /** Text shift 3 set: the grave accent, upper-case letters, braces, bar, tilde and DEL. */
    public static final char[] TEXT_SHIFT3_SET = {
        '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
        'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    private SegmentParser() {
    }

    /**
     * Two codewords hold 1600 * c1 + 40 * c2 + c3 + 1; the three values go to result in order.
     */
    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
        int value = (firstByte << 8) + secondByte - 1;
        int first = value / 1600;
        result[0] = first;
        value -= first * 1600;
        int second = value / 40;
        result[1] = second;
        result[2] = value - second * 40;
    }

    /** Undoes the 255-state randomizing of the Base 256 codeword at the given 1-based position. */
    public static int unrandomize255(int randomizedCodeword, int position) {
        int pseudoRandom = ((149 * position) % 255) + 1;
        int value = randomizedCodeword - pseudoRandom;
        return value >= 0 ? value : value + 256;
    }
}

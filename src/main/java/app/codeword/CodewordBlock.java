package app.codeword;

/**
 * One error correction block of a Data Matrix symbol: its codewords, data first and error
 * correction after, and how many of them are data.
 */
public final class CodewordBlock {
    public final int dataCount;
    public final byte[] codewords;

    public CodewordBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }
}

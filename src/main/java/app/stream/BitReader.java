package app.stream;

/**
 * Reads the bits of a byte array from the first byte's most significant bit on. {@link #byteOffset}
 * is the byte being read and {@link #bitOffset} how many of its bits are already read.
 */
public final class BitReader {

    private final byte[] bytes;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the next {@code count} bits (1 to 32) as an unsigned number, the first bit highest. */
    public int readBits(int count) {
        if (count < 1 || count > 32 || count > available()) {
            throw new IllegalArgumentException(String.valueOf(count));
        }
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (bytes[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    /** The number of bits not read yet. */
    public int available() {
        return 8 * (bytes.length - byteOffset) - bitOffset;
    }
}

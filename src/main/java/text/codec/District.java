package text.codec;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of one Data Matrix encoding that the encoders share: the message, the position in it,
 * the codewords written so far, the mode to switch to next, and the smallest symbol that holds the
 * codewords. ZXing's SymbolInfo gives the symbol sizes.
 */
public final class District {
    /** The message being encoded. */
    public final String input;

    /** Index of the next character of input to encode. */
    public int position;

    /** Characters at the end of input that another encoder writes. */
    public int offset;

    /** The codewords written so far. */
    public final StringBuilder buffer;

    /** The mode to switch to next; -1 while none is chosen, 0 for ASCII. */
    public int status = -1;

    /** The smallest symbol that holds the codewords; null until one is looked up. */
    public Config config;

    public District(String input) {
        this.input = input;
        this.buffer = new StringBuilder(input.length());
    }

    public boolean hasNext() {
        return position < input.length() - offset;
    }

    public char nextChar() {
        return input.charAt(position);
    }

    /** Writes one codeword. */
    public void emit(char codeword) {
        buffer.append(codeword);
    }

    /** Picks a larger symbol when count codewords no longer fit the current one. */
    public void consume(int count) {
        if (config == null || count > config.capacity) {
            config = new Config(SymbolInfo.lookup(count));
        }
    }

    /** A symbol size: how many data codewords it holds. */
    public static final class Config {
        public final int capacity;

        public Config(SymbolInfo symbol) {
            this.capacity = symbol.getDataCapacity();
        }
    }
}

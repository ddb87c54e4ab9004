package app.spec;

/**
 * How many blocks of one size a Data Matrix symbol splits its data into, and how many data
 * codewords each of them holds.
 */
public final class BlockSpec {
    public final int count;
    public final int dataCodewords;

    public BlockSpec(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}

/*
 * Row and column extent of a grid item; DEFAULT is a single 1×1 cell, and only rowSpan can change.
 */
package app.paging;

public final class SpanSize {
    public static final SpanSize DEFAULT;
    public final int columnSpan;
    public int rowSpan;

    static {
        DEFAULT = new SpanSize(1, 1);
    }

    public SpanSize(int rowSpan, int columnSpan) {
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
    }
}

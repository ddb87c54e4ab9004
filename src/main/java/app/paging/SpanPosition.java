/*
 * Placement of one grid cell: starting row and column plus how many rows and columns it spans.
 */
package app.paging;

public final class SpanPosition {
    public final int column;
    public final int columnSpan;
    public final int row;
    public final int rowSpan;

    public SpanPosition(int row, int column, int rowSpan, int columnSpan) {
        this.row = row;
        this.column = column;
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
    }
}

/*
 * Vertical RecyclerView layout manager that places items on a grid of spanCount columns with rows
 * spanSize pixels tall, where an item may cover several columns and rows. Every onLayoutChildren
 * pass rebuilds the placement: it asks spanSizeLookup for each item's size, packs items left to
 * right into spanInfo (position to row, column and spans), records in rowStarts the first position
 * of each row, then lays out rows until the height is filled. layoutRow and recycleRow attach and
 * drop whole bands of rows, and scrollVerticallyBy calls them as rows enter or leave the viewport.
 * Attached children stay in adapter order from firstPosition to lastPosition, so a child's index
 * is its position minus firstPosition.
 */
package dbl.play.core.presentation.widget.recyclerView;

import app.paging.GridSmoothScroller;
import app.paging.SpanPosition;
import app.paging.SpanSize;
import app.paging.SpanSizeProvider;
import app.paging.SpannedGridLayoutParams;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    public final Rect tmpRect;
    /**
     * x of each column edge: entry c is where column c starts and entry spanCount is the right
     * content edge, so n columns from c span columnOffsets[c + n] - columnOffsets[c] pixels.
     */
    public int[] columnOffsets;
    public int firstPosition;
    /**
     * Grid rows of firstPosition and lastPosition, as looked up in spanInfo.
     */
    public int firstVisibleRow;
    public int lastPosition;
    public int lastVisibleRow;
    /**
     * Number of rows the packing used, the deepest bottom over all columns; updateVisibleRange
     * uses it to keep the last screen full.
     */
    public int maxRowSpan;
    /**
     * Set by scrollToPosition so the next onLayoutChildren places the target row at the top; that
     * layout clears it.
     */
    public boolean pendingScroll;
    /**
     * Per row index, the first adapter position laid out in that row; a row reached only by an
     * item from a row above repeats that row's start, so getRowEnd can group them into one band.
     */
    public ArrayList rowStarts;
    /**
     * Adapter position to its SpanPosition, rebuilt on every onLayoutChildren and dropped when the
     * adapter changes.
     */
    public SparseArray spanInfo;
    public SpanSizeProvider spanSizeLookup;
    public int spanCount = 1;
    public float spanRatio = 1.0f;
    public int spanSize;

    public SpannedGridLayoutManager(SpanSizeProvider spanSizeLookup) {
        this.tmpRect = new Rect();
        this.spanSizeLookup = spanSizeLookup;
        // Two columns, and spanRatio 2 makes each row half as tall as a column is wide.
        this.spanCount = 2;
        this.spanRatio = 2.0f;
        this.setAutoMeasureEnabled(true);
    }

    // Shrinks an AT_MOST or EXACTLY spec by the given insets
    public static int insetMeasureSpec(int spec, int startInset, int endInset) {
        if (startInset == 0 && endInset == 0) {
            return spec;
        }
        int mode = View.MeasureSpec.getMode(spec);
        if (mode != View.MeasureSpec.AT_MOST && mode != View.MeasureSpec.EXACTLY) {
            return spec;
        }
        // Both insets come off the size and the mode is kept, e.g. EXACTLY 500 with insets 8 and 8
        // becomes EXACTLY 484; UNSPECIFIED specs pass through unchanged.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec) - startInset - endInset, mode);
    }

    /**
     * Appends only when the list has no entry for row yet, so an existing entry is never replaced;
     * onLayoutChildren reaches rows one at a time, so the appended entry lands at index row.
     */
    public final void addRowStart(int row, int position) {
        if (this.rowStarts.size() < row + 1) {
            this.rowStarts.add(position);
        }
    }

    /**
     * Removes and recycles every child from getRowStart to getRowEnd, so rows sharing a start go
     * together, then moves the visible bounds past the removed band.
     */
    public final void recycleRow(int row, RecyclerView.Recycler iRecycler, RecyclerView.State iState) {
        int rowStart = this.getRowStart(row);
        int rowEnd = this.getRowEnd(row, iState);
        // Walks positions downward so removing a child does not shift the indexes of the lower
        // positions still to be visited.
        for (int position = rowEnd; position >= rowStart; position--) {
            int index = position - this.firstPosition;
            View child = this.getChildAt(index);
            if (this.getChildAt(index) != null) {
                // Removes the child view at this index
                this.removeViewAt(index);
            }
            iRecycler.recycleView(child);
        }
        // Dropping the top row moves the first bound to the position after it; dropping the bottom
        // row moves the last bound to the position before it.
        if (row == this.firstVisibleRow) {
            this.firstPosition = rowEnd + 1;
            this.firstVisibleRow = this.getRowIndex(this.firstPosition);
        }
        if (row == this.lastVisibleRow) {
            this.lastPosition = rowStart - 1;
            this.lastVisibleRow = this.getRowIndex(this.lastPosition);
        }
    }

    public final int getRowStart(int row) {
        return (Integer) this.rowStarts.get(row);
    }

    // Last adapter position laid out in the given row
    public final int getRowEnd(int row, RecyclerView.State iState) {
        int rowStart = this.getRowStart(row);
        // Skips later rows that share this start, since the same items fill them; e.g. rowStarts
        // [0, 1, 1] with four items give row 0 an end of 0 and row 1 an end of 3, the last item.
        do {
            row++;
        } while (row < this.rowStarts.size() && this.getRowStart(row) == rowStart);
        int nextRowStart;
        if (row != this.rowStarts.size()) {
            nextRowStart = this.getRowStart(row);
        } else {
            nextRowStart = iState.getItemCount();
        }
        return nextRowStart - 1;
    }

    /**
     * Row of a position from spanInfo, or -1 when the position is at or past the number of
     * entries.
     */
    public final int getRowIndex(int position) {
        return position < this.spanInfo.size() ? ((SpanPosition) this.spanInfo.get(position)).row : -1;
    }

    // Adds, measures and places the children of a row; returns the height it took
    public final int layoutRow(int row, int top, RecyclerView.Recycler iRecycler, RecyclerView.State iState) {
        int rowStart = this.getRowStart(row);
        int rowEnd = this.getRowEnd(row, iState);
        int childIndex;
        // Rows above the first visible one are inserted from index 0 and the rest appended, so
        // children stay in adapter order, which findViewByPosition and recycleRow rely on.
        if (row < this.firstVisibleRow) {
            childIndex = 0;
        } else {
            childIndex = this.getChildCount();
        }
        boolean hasRemoved = false;
        for (int position = rowStart; position <= rowEnd; position++, childIndex++) {
            View view = iRecycler.getViewForPosition(position);
            SpannedGridLayoutParams layoutParams = (SpannedGridLayoutParams) view.getLayoutParams();
            hasRemoved |= layoutParams.isItemRemoved();
            SpanPosition spanPosition = (SpanPosition) this.spanInfo.get(position);
            this.addView(view, childIndex);
            int column = spanPosition.column;
            int columnCount = spanPosition.columnSpan;
            // Width is the pixel distance across the covered columns; with canScroll false a
            // WRAP_CONTENT child gets AT_MOST that width and MATCH_PARENT gets exactly it.
            int widthSpec = getChildMeasureSpec(this.columnOffsets[column + columnCount] - this.columnOffsets[column], View.MeasureSpec.EXACTLY, 0, layoutParams.width, false);
            int rowCount = spanPosition.rowSpan;
            // Height is spanSize per covered row; canScroll true gives a WRAP_CONTENT child an
            // UNSPECIFIED spec, so its measured height is not capped by the cell.
            int heightSpec = getChildMeasureSpec(this.spanSize * rowCount, View.MeasureSpec.EXACTLY, 0, layoutParams.height, true);
            Rect insets = this.tmpRect;
            // Decoration insets and margins come off both specs before measuring, so the decorated
            // size fits the cell.
            this.calculateItemDecorationsForChild(view, insets);
            ViewGroup.MarginLayoutParams margins = (RecyclerView.LayoutParams) view.getLayoutParams();
            view.measure(insetMeasureSpec(widthSpec, margins.leftMargin + insets.left, margins.rightMargin + insets.right),
                    insetMeasureSpec(heightSpec, margins.topMargin + insets.top, margins.bottomMargin + insets.bottom));
            int left = this.columnOffsets[spanPosition.column] + layoutParams.leftMargin;
            // top is the y of row 0, e.g. top -500, spanSize 250 and row 3 give a y of 250 before
            // the top margin.
            int childTop = spanPosition.row * this.spanSize + top + layoutParams.topMargin;
            this.layoutDecorated(view, left, childTop, this.getDecoratedMeasuredWidth(view) + left, this.getDecoratedMeasuredHeight(view) + childTop);
            // The stored counts let onLayoutChildren rebuild the span when b gives -1 for this position.
            layoutParams.columnSpan = columnCount;
            layoutParams.rowSpan = rowCount;
        }
        // Widens the attached range when this row lies outside it, so firstPosition and
        // lastPosition stay the outermost laid-out positions.
        if (rowStart < this.firstPosition) {
            this.firstPosition = rowStart;
            this.firstVisibleRow = this.getRowIndex(rowStart);
        }
        if (rowEnd > this.lastPosition) {
            this.lastPosition = rowEnd;
            this.lastVisibleRow = this.getRowIndex(rowEnd);
        }
        // A row with a removed item reports height 0, so it does not count against the space the
        // fill loop in onLayoutChildren still has to cover.
        if (hasRemoved) {
            return 0;
        }
        SpanPosition first = (SpanPosition) this.spanInfo.get(rowStart);
        SpanPosition last = (SpanPosition) this.spanInfo.get(rowEnd);
        // Height runs from the row's top to the bottom of its last item, e.g. first at row 4 and
        // last at row 4 covering 2 rows give 2 * spanSize.
        return (last.row + last.rowSpan - first.row) * this.spanSize;
    }

    // Keeps the first visible row low enough that the rows below it fill the height
    public final void updateVisibleRange() {
        // e.g. height 1000 and spanSize 250 give ceil(4) + 1 = 5 rows.
        int visibleRows = (int) Math.ceil((float) this.getHeight() / this.spanSize) + 1;
        int firstRow;
        // A grid shorter than a screen starts at row 0; otherwise the cap is the row of the start
        // of row maxRowSpan - visibleRows, e.g. 10 rows and 5 visible cap it at the row of
        // rowStarts[5], which is less than 5 when a tall item covers row 5.
        if (this.maxRowSpan < visibleRows) {
            firstRow = 0;
        } else {
            firstRow = this.getRowIndex(this.getRowStart(this.maxRowSpan - visibleRows));
        }
        // Only lowers firstVisibleRow, so a position near the end cannot leave empty space below
        // the last row.
        if (this.firstVisibleRow > firstRow) {
            this.firstVisibleRow = firstRow;
        }
        // Shrinks the attached range to the start of the first row; layoutRow widens it again as
        // rows are added.
        this.firstPosition = this.getRowStart(this.firstVisibleRow);
        this.lastVisibleRow = this.firstVisibleRow;
        this.lastPosition = this.firstPosition;
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State iState) {
        // Every row index counts, shared-start rows included, e.g. 10 rows of 250 give 2500 plus
        // padding.
        return this.getPaddingBottom() + this.getPaddingTop() + this.rowStarts.size() * this.spanSize;
    }

    @Override
    public final View findViewByPosition(int position) {
        if (position >= this.firstPosition && position <= this.lastPosition) {
            return this.getChildAt(position - this.firstPosition);
        }
        return null;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new SpannedGridLayoutParams(-2, -2);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet set) {
        return new SpannedGridLayoutParams(context, set);
    }

    @Override
    public final void scrollToPosition(int position) {
        if (position >= this.getItemCount()) {
            position = this.getItemCount() - 1;
        }
        // The target's row becomes the first visible row, then updateVisibleRange lowers it if too
        // few rows remain below to fill the screen.
        this.firstVisibleRow = this.getRowIndex(position);
        this.updateVisibleRange();
        // Makes the next layout place row 0 at firstVisibleRow rows above the top instead of keeping
        // the current offset.
        this.pendingScroll = true;
        // Drops all children so the next layout starts empty and uses the pendingScroll origin.
        this.removeAllViews();
        this.requestLayout();
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return new SpannedGridLayoutParams((ViewGroup.MarginLayoutParams)layoutParams);
        }
        return new SpannedGridLayoutParams(layoutParams);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler iRecycler, RecyclerView.State iState) {
        int childCount = this.getChildCount();
        // Returns 0 when nothing is attached or dy is 0; otherwise it returns dy after clamping at
        // either end, the distance the children actually move.
        if (childCount != 0 && dy != 0) {
            int firstChildTop = this.getDecoratedTop(this.getChildAt(0));
            if (dy < 0) {
                int previousRow = this.firstVisibleRow;
                if (previousRow == 0) {
                    // At the top row the first child may not come down past paddingTop, e.g.
                    // paddingTop 0, first child top -30 and dy -100 give dy -30.
                    dy = Math.max(dy, -(this.getPaddingTop() - firstChildTop));
                }
                // When the first child's top would be at or below the top edge and a row exists
                // above, that row is laid out from row 0's y, firstChildTop - firstVisibleRow *
                // spanSize.
                if (firstChildTop - dy >= 0 && (previousRow = this.firstVisibleRow - 1) >= 0) {
                    this.layoutRow(previousRow, firstChildTop - this.firstVisibleRow * this.spanSize, iRecycler, iState);
                }
                // Recycles the bottom row once its first child's top would pass the bottom edge.
                if (this.getDecoratedTop(this.getChildAt(this.getRowStart(this.lastVisibleRow) - this.firstPosition)) - dy > this.getHeight()) {
                    this.recycleRow(this.lastVisibleRow, iRecycler, iState);
                }
            } else {
                int lastChildBottom = this.getDecoratedBottom(this.getChildAt(childCount - 1));
                // Once the last item is attached, dy stops where the last child's bottom sits
                // paddingBottom above the bottom edge and never goes negative, e.g. bottom 1100,
                // height 1000, no padding and dy 300 give dy 100.
                if (this.lastPosition == this.getItemCount() - 1) {
                    dy = Math.min(dy, Math.max(this.getPaddingBottom() + (lastChildBottom - this.getHeight()), 0));
                }
                if (lastChildBottom - dy < this.getHeight()) {
                    int nextRow = this.lastVisibleRow + 1;
                    if (nextRow < this.rowStarts.size()) {
                        this.layoutRow(nextRow, firstChildTop - this.firstVisibleRow * this.spanSize, iRecycler, iState);
                    }
                }
                // Recycles the top row once the bottom of its last item would go above the top
                // edge.
                if (this.getDecoratedBottom(this.getChildAt(this.getRowEnd(this.firstVisibleRow, iState) - this.firstPosition)) - dy < 0) {
                    this.recycleRow(this.firstVisibleRow, iRecycler, iState);
                }
            }
            // Children move only after rows are added or dropped, so those checks use the
            // positions before the scroll.
            this.offsetChildrenVertical(-dy);
            return dy;
        }
        return 0;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int targetPosition) {
        // Targets past the end are clamped to the last item.
        int position = targetPosition >= this.getItemCount() ? this.getItemCount() - 1 : targetPosition;
        RecyclerView.SmoothScroller smoothScroller = new GridSmoothScroller(this, recyclerView.getContext(), 0);
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter drops all span data and positions; onLayoutChildren builds them again.
        this.removeAllViews();
        this.spanInfo = null;
        this.rowStarts = null;
        this.firstPosition = 0;
        this.firstVisibleRow = 0;
        this.lastPosition = 0;
        this.lastVisibleRow = 0;
        this.spanSize = 0;
        this.pendingScroll = false;
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    /**
     * layoutRow and onLayoutChildren cast child params to SpannedGridLayoutParams, so only that
     * type is accepted.
     */
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        return layoutParams instanceof SpannedGridLayoutParams;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler iRecycler, RecyclerView.State iState) {
        // spanSize is the column width scaled by 1 / spanRatio, e.g. width 1000 over two columns
        // gives 500, and ratio 2 gives rows 250 tall.
        int width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        this.spanSize = (int)Math.floor((float)((int)Math.floor(width / this.spanCount)) * (1.0f / this.spanRatio));
        this.columnOffsets = new int[this.spanCount + 1];
        width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int paddingLeft = this.getPaddingLeft();
        this.columnOffsets[0] = paddingLeft;
        int columnWidth = width / this.spanCount;
        int remainder = width % this.spanCount;
        int error = 0;
        // Spreads the leftover pixels over the columns
        for (int column = 1; column <= this.spanCount; ++column) {
            int currentWidth;
            // Leftover pixels go to columns one at a time, so the last offset equals paddingLeft
            // plus the full width, e.g. width 1001 over 2 columns gives widths 500 and 501.
            error += remainder;
            if (error > 0 && (currentWidth = this.spanCount - error) < remainder) {
                currentWidth = columnWidth + 1;
                error -= this.spanCount;
            } else {
                currentWidth = columnWidth;
            }
            paddingLeft += currentWidth;
            this.columnOffsets[column] = paddingLeft;
        }
        int itemCount = iState.getItemCount();
        this.spanInfo = new SparseArray(itemCount);
        this.rowStarts = new ArrayList();
        // Row 0 always starts at position 0, so rowStarts has an entry even with no items, which
        // updateVisibleRange reads.
        this.addRowStart(0, 0);
        // Row below the lowest item placed in each column
        int[] columnBottoms = new int[this.spanCount];
        int position = 0;
        int column = 0;
        int row = 0;
        // The row and column cursor only moves forward: each item takes the first free column in
        // the current row that leaves room for it, else wraps to the next row. Here size.rowSpan
        // is the number of columns an item covers and size.columnSpan the number of rows.
        while (position < itemCount) {
            // When the position has no post-layout position, the span comes from an attached child at this position, else
            // SpanSize.DEFAULT.
            int adapterPosition = iRecycler.convertPreLayoutPositionToPostLayout(position);
            SpanSize size;
            if (adapterPosition == -1) {
                int childIndex = 0;
                while (true) {
                    if (childIndex >= this.getChildCount()) {
                        size = SpanSize.DEFAULT;
                        break;
                    }
                    View child = this.getChildAt(childIndex);
                    if (position == this.getPosition(child)) {
                        SpannedGridLayoutParams layoutParams = (SpannedGridLayoutParams) child.getLayoutParams();
                        size = new SpanSize(layoutParams.columnSpan, layoutParams.rowSpan);
                        break;
                    }
                    childIndex++;
                }
            } else {
                size = this.spanSizeLookup.getSpanSize(adapterPosition);
            }
            // An item cannot cover more columns than exist, so its width is capped at spanCount.
            if (size.rowSpan > this.spanCount) {
                size.rowSpan = this.spanCount;
            }
            boolean fits;
            // Too wide for the columns left in this row: a new row begins at this position, and
            // the loop below restarts at column 0.
            if (size.rowSpan + column > this.spanCount) {
                row++;
                this.addRowStart(row, position);
                fits = false;
            } else {
                fits = true;
            }
            // Moves right past occupied columns, wrapping to the next row when the item doesn't fit
            while (true) {
                if (fits) {
                    // A column still covered by a taller item from above, whose bottom is below
                    // this row, is skipped.
                    if (columnBottoms[column] > row) {
                        column++;
                        if (size.rowSpan + column > this.spanCount) {
                            row++;
                            this.addRowStart(row, position);
                            fits = false;
                            continue;
                        }
                        fits = true;
                        continue;
                    }
                    // Trace with 2 columns: A (2 wide, 1 tall) lands at row 0; B (1 wide, 2 tall)
                    // wraps to row 1, column 0, and adds row 2 with start 1; C (1x1) takes row 1,
                    // column 1; D (1x1) wraps to row 2, skips column 0 held by B and takes column
                    // 1, so rowStarts ends as [0, 1, 1].
                    this.spanInfo.put(position, new SpanPosition(row, column, size.columnSpan, size.rowSpan));
                    for (int i = 0; i < size.rowSpan; ++i) {
                        // Each covered column's bottom becomes this row plus the item's height in
                        // rows.
                        columnBottoms[column + i] = row + size.columnSpan;
                    }
                    // Rows the item reaches below this one get this row's start unless they
                    // already have an entry, so getRowEnd treats them as one band.
                    if (size.columnSpan > 1) {
                        int rowStart = this.getRowStart(row);
                        for (int i = 1; i < size.columnSpan; ++i) {
                            this.addRowStart(row + i, rowStart);
                        }
                    }
                    column += size.rowSpan;
                    ++position;
                    break;
                }
                // Reached only after a wrap: the search resumes from the left edge of the new row.
                column = 0;
                fits = true;
            }
        }
        // The deepest column bottom is the total number of rows in the packed grid.
        this.maxRowSpan = columnBottoms[0];
        for (int i = 1; i < this.spanCount; ++i) {
            if (columnBottoms[i] <= this.maxRowSpan) continue;
            this.maxRowSpan = columnBottoms[i];
        }
        // With no items, attached views are scrapped and the range resets to row 0 before
        // returning.
        if (iState.getItemCount() == 0) {
            this.detachAndScrapAttachedViews(iRecycler);
            this.firstVisibleRow = 0;
            this.updateVisibleRange();
            return;
        }
        int top = this.getPaddingTop();
        int firstChildTop = 0;
        // After scrollToPosition, row 0 is placed so the target row starts at y 0; otherwise the
        // current first child's top fixes row 0's y and keeps the scroll offset, and with nothing
        // attached rows start below paddingTop.
        if (this.pendingScroll) {
            top = -(this.firstVisibleRow * this.spanSize);
            this.pendingScroll = false;
        } else if (this.getChildCount() != 0) {
            firstChildTop = this.getDecoratedTop(this.getChildAt(0));
            top = firstChildTop - this.firstVisibleRow * this.spanSize;
            this.updateVisibleRange();
        }
        // Scrapping must come after the first child's top is read, since the children are gone
        // once detached.
        this.detachAndScrapAttachedViews(iRecycler);
        int nextRow = this.firstVisibleRow;
        // Space to fill is measured from the old first child's top, or from 0 when nothing was
        // attached.
        int remainingSpace = this.getHeight() - firstChildTop;
        int lastItem = iState.getItemCount() - 1;
        // Stops when the height is covered or the last item is attached; each pass lays out one
        // band of rows sharing a start, then skips to the next distinct start.
        while (remainingSpace > 0 && (this.getChildCount() == 0 || this.lastPosition < lastItem)) {
            remainingSpace -= this.layoutRow(nextRow, top, iRecycler, iState);
            int rowStart = this.getRowStart(nextRow);
            do {
                ++nextRow;
            } while (nextRow < this.rowStarts.size() && this.getRowStart(nextRow) == rowStart);
        }
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State iState) {
        return this.getHeight();
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State iState) {
        if (this.getChildCount() == 0) {
            return 0;
        }
        // Rows above the first visible one plus how far its first child sits above the top, e.g.
        // row 3, spanSize 250, child top -40 and no padding give 790.
        return this.getPaddingTop() + this.firstVisibleRow * this.spanSize - this.getDecoratedTop(this.getChildAt(0));
    }

    /**
     * Inflation constructor that sets only tmpRect, so spanCount and spanRatio keep their field
     * defaults of 1 and 1.0 and spanSizeLookup stays null.
     */
    @Keep
    public SpannedGridLayoutManager(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        this.tmpRect = new Rect();
    }
}

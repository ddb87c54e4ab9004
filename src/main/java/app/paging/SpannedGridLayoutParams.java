/*
 * RecyclerView layout params that carry an item's row and column span. Each constructor only
 * forwards to the matching RecyclerView.LayoutParams constructor, so both spans stay 0 until they
 * are set.
 */
package app.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpannedGridLayoutParams extends RecyclerView.LayoutParams {
    public int columnSpan;
    public int rowSpan;

    public SpannedGridLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpannedGridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannedGridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public SpannedGridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}

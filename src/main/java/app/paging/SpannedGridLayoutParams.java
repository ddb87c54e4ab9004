package app.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.c0_2;

public final class SpannedGridLayoutParams extends c0_2 {
    /**
     * No constructor sets these spans. They stay 0 until assigned.
     */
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

/*
 * Smooth scroller whose overrides each check mode and otherwise defer to LinearSmoothScroller. In
 * mode 1 it slows and caps the linear phase, then lets the SnapHelper set a final decelerating
 * move.
 */
package app.paging;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import dbl.play.core.presentation.widget.recyclerView.SpannedGridLayoutManager;

/**
 * mode picks the behaviour. In mode 0, source must be a SpannedGridLayoutManager and only the
 * scroll vector changes. In mode 1, source must be a SnapHelper, and speed, time and the final target
 * step change. Any other mode uses plain LinearSmoothScroller behaviour.
 */
public final class GridSmoothScroller extends LinearSmoothScroller {
    public final int mode;
    /**
     * Cast to SpannedGridLayoutManager or SnapHelper by mode, so a mismatched pair throws
     * ClassCastException on first use.
     */
    public final Object source;

    public GridSmoothScroller(Object source1, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.source = source1;
    }

    @Override  // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1: {
                // Milliseconds per pixel: at densityDpi 160 this is 100/160 = 0.625, four times
                // the library's 25/densityDpi.
                return 100.0f / ((float) displayMetrics.densityDpi);
            }
            default: {
                return super.calculateSpeedPerPixel(displayMetrics);
            }
        }
    }

    @Override  // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateTimeForScrolling(int distance) {
        switch (this.mode) {
            case 1: {
                // Caps linear time at 100 ms whatever the distance; onTargetFound relies on this
                // bound.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            }
            default: {
                return super.calculateTimeForScrolling(distance);
            }
        }
    }

    @Override  // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 0: {
                SpannedGridLayoutManager spannedGridLayoutManager = (SpannedGridLayoutManager)this.source;
                // Vertical-only vector whose sign gives direction: target row 7, first visible row
                // 3, spanSize 2 gives (0, 8).
                return new PointF(0.0f, ((float)((spannedGridLayoutManager.getRowIndex(targetPosition) - spannedGridLayoutManager.firstVisibleRow) * spannedGridLayoutManager.spanSize)));
            }
            default: {
                return super.computeScrollVectorForPosition(targetPosition);
            }
        }
    }

    @Override  // androidx.recyclerview.widget.LinearSmoothScroller
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (this.mode) {
            case 1: {
                SnapHelper snapHelper = (SnapHelper)this.source;
                int[] distances = snapHelper.calculateDistanceToFinalSnap(this.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // deceleration time derived from the linear scrolling time
                int time = (int)Math.ceil(((double)this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)))) / 0.3356);
                // Zero distance gives time 0, leaving the action untouched.
                if (time > 0) {
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                }
                // Skips the library's onTargetFound, whose update would replace this one.
                return;
            }
            default: {
                super.onTargetFound(view, state, action);
            }
        }
    }
}

/*
 * Concrete caption binding with no bound variables. Rebinding only sets and clears a dirty flag
 * under the instance lock: a request marks the binding pending, and the next executeBindings
 * clears the flag.
 */
package app.bindings;

import dbl.play.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CaptionBindingImpl extends CaptionBinding {
    /**
     * Static map from layout view ids to binding slot indices 1 to 5, filled once when the class
     * loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.caption, 1);
        viewIdMap.put(R.id.left_container, 2);
        viewIdMap.put(R.id.right_container, 3);
        viewIdMap.put(R.id.caption_main, 4);
        viewIdMap.put(R.id.caption_secondary, 5);
    }

    public CaptionBindingImpl(View root, TextView captionText, FrameLayout left, FrameLayout right) {
        super(root, captionText, left, right);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        scheduleRebind();
    }
}

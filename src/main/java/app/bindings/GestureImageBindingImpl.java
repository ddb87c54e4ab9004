/*
 * Concrete gesture image binding with nothing to bind. requestRebind sets flag 1 and schedules a
 * rebind, hasPendingBindings reports whether the flag is still set, and executeBindings just
 * clears it, all under the instance lock.
 */
package app.bindings;

import dbl.play.R;

import android.util.SparseIntArray;
import android.view.View;

import com.alexvasilkov.gestures.views.GestureImageView;

public final class GestureImageBindingImpl extends GestureImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Single entry mapping the gesture image view id to slot 1.
        viewIdMap.put(R.id.gesture_image, 1);
    }

    public GestureImageBindingImpl(View root, GestureImageView imageView) {
        super(root, imageView);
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

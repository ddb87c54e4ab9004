/*
 * Concrete image binding without bound values. requestRebind sets the dirty flag to 1 and
 * executeBindings clears it, both under the instance lock, so hasPendingBindings is true only
 * between the two calls.
 */
package app.bindings;

import dbl.play.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageBindingImpl extends ImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps the image view id to slot 1.
        viewIdMap.put(R.id.image_view, 1);
    }

    public ImageBindingImpl(View root, ImageView image) {
        super(root, image);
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

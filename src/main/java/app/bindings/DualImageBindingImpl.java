/*
 * Concrete dual image binding. requestRebind sets dirty bit 2 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then passes imageUri and the
 * secondary image view to b_2.u when bit 1 or bit 2 is set.
 */
package app.bindings;

import dbl.play.R;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class DualImageBindingImpl extends DualImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.secondary_image, 2);
    }

    public DualImageBindingImpl(View root, ImageView primary, ImageView secondary) {
        super(root, primary, secondary);
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Uri uri = this.imageUri;
        // Mask 3 covers bits 1 and 2; after requestRebind the flags are 2, and 2 & 3 = 2, so this
        // branch runs.
        if ((flags & 3L) != 0) {
            android.support.v4.media.session.b_2.u(this.secondaryImage, uri);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        scheduleRebind();
    }
}

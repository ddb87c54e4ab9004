/*
 * Concrete item binding that adds a selection badge. The constructor maps the root's views into
 * six slots, clears their tags and requests a full rebind. setSelected and setLabel each store a
 * value, OR their bit into dirtyFlags and schedule a rebind. executeBindings swaps the flags out
 * under the lock and updates only the views whose bits are set: the album drives the icon and
 * subtitle, selected drives the badge, and label drives the title.
 */
package app.bindings;

import dbl.play.R;

import account.AccountHolder;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import gallery.media.Album;

public final class SelectableItemBindingImpl extends ItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView badgeView;
    // dirty bits: 1 = selected, 2 = filterState, 4 = label, 8 = full rebind
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.badge_icon, 5);
    }

    public SelectableItemBindingImpl(View root) {
        this(root, LayoutBinding.mapBindings(root, 6, null, viewIdMap));
    }

    private SelectableItemBindingImpl(View root, Object[] bindings) {
        // Slots are read by index: 1 is the icon, 2 the badge, 3 the subtitle, 4 the title, 5 the
        // container and 0 the root frame.
        super(root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        FrameLayout container = (FrameLayout) bindings[5];
        this.icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.badgeView = (ImageView) bindings[2];
        this.badgeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with bit 8, so the first executeBindings runs every branch.
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyBindingChanged();
        super.scheduleRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyBindingChanged();
        super.scheduleRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isSelected = this.selected;
        Album filterState = this.filterState;
        String label = this.label;
        String albumName = null;
        // Bit 8 joins every mask. With flags 8, mask9, mask10 and mask12 all equal 8, so every
        // view updates; with flags 1 only, just the badge updates.
        long mask9 = flags & 9L;
        long mask10 = 10L & flags;
        Uri imageUri = null;
        // A null album leaves the name and Uri null, and both are still passed on below.
        if (mask10 != 0 && filterState != null) {
            albumName = filterState.name;
            imageUri = filterState.thumbnailUri;
        }
        long mask12 = flags & 12L;
        if (mask10 != 0) {
            android.support.v4.media.session.b_2.u(this.icon, imageUri);
            AccountHolder.bindText(this.subtitleText, albumName);
        }
        if (mask9 != 0) {
            this.badgeView.setVisibility(com.bumptech.glide.c_2.e(isSelected));
        }
        if (mask12 != 0) {
            AccountHolder.bindText(this.titleText, label);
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
            this.dirtyFlags = 8L;
        }
        scheduleRebind();
    }
}

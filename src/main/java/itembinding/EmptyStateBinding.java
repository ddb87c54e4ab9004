package itembinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a chat list row that shows one view in its container: the avatar of a typing row
 * (kind 0), the text of a system message (kind 2) or of the terms card (kind 3).
 */
public final class EmptyStateBinding implements ViewBinding {
    public final int kind;
    public final View contentView;
    public final View container;

    public EmptyStateBinding(int kind, View contentView, View container) {
        this.kind = kind;
        this.contentView = contentView;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return container;
    }
}

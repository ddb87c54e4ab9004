/*
 * Holds the friend finder info view's root LinearLayout with its icon, title and description; the
 * constructor only stores the given views, so whoever builds it must pass them already found.
 */
package app.ui.layouts;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class ViewFriendFinderInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView description;

    public ViewFriendFinderInfoBinding(LinearLayout rootView, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView description) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public View getRoot() {
        // The LinearLayout comes back typed as a plain View, and rootView itself is private.
        return rootView;
    }
}

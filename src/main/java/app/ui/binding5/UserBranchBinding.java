package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A row of the academy home's user section: the header alone, or a menu entry with its icon and title. */
public final class UserBranchBinding implements ViewBinding {
    public final View root;
    public final ImageView icon;
    public final TextView title;

    public UserBranchBinding(View root) {
        this(root, null, null);
    }

    public UserBranchBinding(View root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

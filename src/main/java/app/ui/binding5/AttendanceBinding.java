package app.ui.binding5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A screen whose selector view opens its choices when clicked. */
public final class AttendanceBinding implements ViewBinding {
    public final View root;
    public final View selectorView;

    public AttendanceBinding(View root, View selectorView) {
        this.root = root;
        this.selectorView = selectorView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

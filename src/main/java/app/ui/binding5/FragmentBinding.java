package app.ui.binding5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A row whose holder reaches only its root. */
public final class FragmentBinding implements ViewBinding {
    public final View root;

    public FragmentBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package app.ui.screens;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class ViewDistributorHistoryLabelBinding implements ViewBinding {
    private final TextView rootView;
    /** The label is the layout's root itself. */
    public final TextView labelView;

    public ViewDistributorHistoryLabelBinding(TextView rootView) {
        this.rootView = rootView;
        this.labelView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

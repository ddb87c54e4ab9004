package app.ui.screens;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class ViewDistributorHistoryLabelBinding implements ViewBinding {
    private final TextView rootView;


    public ViewDistributorHistoryLabelBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

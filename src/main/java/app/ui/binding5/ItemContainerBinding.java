package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A header row: its title and the progress bar shown while its section loads. */
public final class ItemContainerBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View progressBar;
    public final TextView titleText;

    public ItemContainerBinding(View root, View progressBar, TextView titleText, int variant) {
        this.variant = variant;
        this.root = root;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds a request row's views, set once in the constructor from views its caller has already
 * found; nothing here looks them up.
 */
package app.ui.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** One distributor request row: its two buttons, its date and its name, in the order RequestItemInflater finds them. */
public final class RequestItemBinding implements ViewBinding {
    /**
     * Private, so callers reach the row's RelativeLayout only through getRoot, typed as View.
     */
    private final RelativeLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView dateText;
    public final TextView nameText;

    /**
     * Argument order matters: both buttons share a type, as do both texts, so a swap would not be
     * caught.
     */
    public RequestItemBinding(RelativeLayout rootView, MaterialButton primaryButton, MaterialButton secondaryButton, TextView dateText, TextView nameText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

package app.ui.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class RequestItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final TextView paidTextView;
    public final TextView remainingTextView;

    public RequestItemBinding(RelativeLayout rootView, MaterialButton editButton, MaterialButton deleteButton, TextView paidTextView, TextView remainingTextView) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.paidTextView = paidTextView;
        this.remainingTextView = remainingTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

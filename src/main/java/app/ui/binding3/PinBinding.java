package app.ui.binding3;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/** The team PIN dialog: the choice of how to join, and the invitation code field. */
public final class PinBinding implements ViewBinding {
    private final View rootView;
    public final RadioGroup radioGroup;
    public final TextInputLayout codeLayout;

    public PinBinding(View rootView, RadioGroup radioGroup, TextInputLayout codeLayout) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.codeLayout = codeLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public class ComposeBinding implements ViewBinding {

    public final LinearLayout R;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ProgressBar progressBar;
    public final MaterialCardView card;
    public final View panel;
    public final Spinner spinner;
    public final View separator;
    public final TextView label;
    public final AppCompatTextView subtitle;
    public final TextView caption;
    public final AppCompatTextView detail;
    public final AppCompatTextView status;
    public final AppCompatTextView hint;
    public final View footer;

    /**
     * The fifteen arguments are assigned in declaration order. Swapping two of the same type, such
     * as firstButton and secondButton or any two AppCompatTextView values, still compiles but
     * wires the wrong view to a field.
     */
    public ComposeBinding(LinearLayout r, MaterialButton firstButton, MaterialButton secondButton, ProgressBar progressBar, MaterialCardView card, View panel, Spinner spinner, View separator, TextView label, AppCompatTextView subtitle, TextView caption, AppCompatTextView detail, AppCompatTextView status, AppCompatTextView hint, View footer) {
        this.R = r;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
        this.card = card;
        this.panel = panel;
        this.spinner = spinner;
        this.separator = separator;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.detail = detail;
        this.status = status;
        this.hint = hint;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout passed first, which is the view to attach as the layout's root.
        return R;
    }
}

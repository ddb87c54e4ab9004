/*
 * Wraps a row whose whole layout is one TextView, so root and textView are the same object and
 * getRoot returns that text view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A row that is one text view. */
public final class RowBinding implements ViewBinding {
    public final TextView root;
    public final TextView textView;

    public RowBinding(TextView textView) {
        this.root = textView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

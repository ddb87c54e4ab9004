package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One binding serves two invoice rows, a text and its amount: variant 0 a team invoice's item
 * (description), variant 1 an order's item (title). Both names hold the same first text.
 */
public final class InvoiceItemBinding implements ViewBinding {
    public final int variant;
    public final RelativeLayout root;
    public final TextView title;
    public final TextView description;
    public final TextView amount;

    public InvoiceItemBinding(RelativeLayout root, TextView text, TextView amount, int variant) {
        this.variant = variant;
        this.root = root;
        this.title = text;
        this.description = text;
        this.amount = amount;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

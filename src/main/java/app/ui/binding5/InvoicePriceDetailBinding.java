/*
 * Inflates item_price_detail and finds its two texts by id, and it can add the row to a parent
 * itself. desc and price hold the same objects as textDescription and textAmount, so text set
 * through either name changes one view.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * A price breakdown row (layout item_price_detail): its description and its amount, which the
 * lists also read as desc and price.
 */
public final class InvoicePriceDetailBinding implements ViewBinding {
    public final View root;
    public final TextView textDescription;
    public final TextView textAmount;
    public final TextView desc;
    public final TextView price;

    public InvoicePriceDetailBinding(View root, TextView textDescription, TextView textAmount) {
        this.root = root;
        this.textDescription = textDescription;
        this.textAmount = textAmount;
        this.desc = textDescription;
        this.price = textAmount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InvoicePriceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand only when asked. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View view = inflater.inflate(R.layout.item_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new InvoicePriceDetailBinding(view, (TextView) RequiredViewsKt.requiredView(view, R.id.text_description),
                (TextView) RequiredViewsKt.requiredView(view, R.id.text_amount));
    }
}

package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/**
 * One binding for two rows. Variant 0 is a bank row (layout item_bank_info, made by
 * {@link #inflate}): its name, its code and the button that copies the code, which the invoice
 * screen reads as labelText, valueText and copyButton. Variant 1 is an invoice line: its price,
 * description and title.
 */
public final class InvoicePriceRowBinding implements ViewBinding {
    public final int variant;
    public final View root;

    public TextView tvBankName;
    public TextView tvBankCode;
    public View btnCopy;
    public TextView labelText;
    public TextView valueText;
    public View copyButton;

    public TextView price;
    public TextView desc;
    public TextView title;

    public InvoicePriceRowBinding(View root, View first, View second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        if (variant == 0) {
            tvBankName = labelText = (TextView) first;
            tvBankCode = valueText = (TextView) second;
            btnCopy = copyButton = third;
        } else {
            price = (TextView) first;
            desc = (TextView) second;
            title = (TextView) third;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InvoicePriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_bank_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new InvoicePriceRowBinding(view, RequiredViewsKt.requiredView(view, R.id.tv_bank_name),
                RequiredViewsKt.requiredView(view, R.id.tv_bank_code), RequiredViewsKt.requiredView(view, R.id.btn_copy), 0);
    }
}

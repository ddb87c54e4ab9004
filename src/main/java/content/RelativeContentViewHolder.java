/*
 * A RecyclerView row holder over an InvoiceSummaryBinding whose root is cast to RelativeLayout, so
 * a root of any other type throws ClassCastException when the holder is built.
 */
package content;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.InvoiceSummaryBinding;

public final class RelativeContentViewHolder extends RecyclerView.ViewHolder {
    public final InvoiceSummaryBinding binding;

    public RelativeContentViewHolder(InvoiceSummaryBinding invoiceSummaryBinding) {
        super((RelativeLayout) invoiceSummaryBinding.root);
        this.binding = invoiceSummaryBinding;
    }
}

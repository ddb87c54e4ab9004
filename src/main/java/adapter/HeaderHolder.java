/*
 * Wraps an invoice price detail binding as a RecyclerView view holder, keeping the binding
 * reachable as data.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.InvoicePriceDetailBinding;

public final class HeaderHolder extends RecyclerView.ViewHolder {

    public final InvoicePriceDetailBinding data;

    public HeaderHolder(InvoicePriceDetailBinding source) {
        super(source.root);
        this.data = source;
    }
}

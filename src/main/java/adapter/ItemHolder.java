/*
 * Wraps an invoice price row binding as a RecyclerView view holder, keeping the binding reachable
 * as data.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.InvoicePriceRowBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public final InvoicePriceRowBinding data;

    public ItemHolder(InvoicePriceRowBinding source) {
        super(source.root);
        this.data = source;
    }
}

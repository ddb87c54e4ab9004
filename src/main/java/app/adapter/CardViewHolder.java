/*
 * RecyclerView holder whose item view is the binding's card cast to CardView; the cast throws if
 * that view has another type.
 */
package app.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.InvoiceSummaryBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final InvoiceSummaryBinding binding;

    public CardViewHolder(InvoiceSummaryBinding binding) {
        super((CardView) binding.card);
        this.binding = binding;
    }
}

/*
 * View holder for a card-based header whose binding contains an inner schedule list.
 */
package app.matchlist;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ui.binding3.InvoiceSummaryBinding;

import viewholder.BaseViewHolder;

public final class ListHeaderHolder extends BaseViewHolder {
    public final InvoiceSummaryBinding binding;

    public ListHeaderHolder(InvoiceSummaryBinding headerBinding) {
        super((CardView) headerBinding.card);
        this.binding = headerBinding;
        // Nested scrolling is turned off so the inner list scrolls with its parent rather than on
        // its own, and a vertical divider is drawn between its rows.
        RecyclerView rv = (RecyclerView) headerBinding.scheduleList;
        rv.setNestedScrollingEnabled(false);
        rv.addItemDecoration(new DividerItemDecoration(this.itemView.getContext(), DividerItemDecoration.VERTICAL));
    }
}

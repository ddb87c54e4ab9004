/*
 * List row holder whose item view is the binding's card view; it keeps the binding so bind code
 * can reach the child views.
 */
package distributor.ticket;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.screens.CardVariantBinding;

public final class TicketItemHolder extends RecyclerView.ViewHolder {
    public final CardVariantBinding state;

    public TicketItemHolder(CardVariantBinding binding) {
        super(binding.cardView);
        this.state = binding;
    }
}

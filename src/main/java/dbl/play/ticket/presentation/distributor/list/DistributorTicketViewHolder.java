package dbl.play.ticket.presentation.distributor.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.screens.CardVariantBinding;

/* Holder buat item list tiket distributor, menyimpan referensi binding kartunya. */
public final class DistributorTicketViewHolder extends RecyclerView.ViewHolder {

    public final CardVariantBinding binding;

    public DistributorTicketViewHolder(CardVariantBinding binding) {
        // The card's root view becomes the item view that RecyclerView reuses.
        super(binding.getRoot());
        this.binding = binding;
    }
}

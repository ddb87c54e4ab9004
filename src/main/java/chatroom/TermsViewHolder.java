package chatroom;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import itembinding.EmptyStateBinding;

/**
 * Holds the terms-and-conditions card of the chat room list. The binding's container must be a
 * CardView, or construction throws.
 */
public final class TermsViewHolder extends RecyclerView.ViewHolder {

    public final EmptyStateBinding binding;

    public TermsViewHolder(EmptyStateBinding binding) {
        super((CardView) binding.container);
        this.binding = binding;
    }
}

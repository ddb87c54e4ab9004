/*
 * Row holder that hands a CardProgressBinding's card to RecyclerView as the item view and keeps
 * the binding.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.CardProgressBinding;

public  final class ListViewHolder extends RecyclerView.ViewHolder {
    public final CardProgressBinding binding;

    public  ListViewHolder(CardProgressBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}

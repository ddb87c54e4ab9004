/*
 * RecyclerView holder using the CardImageTextBinding's card as its item view and keeping the
 * binding for later binds.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.CardImageTextBinding;

public final class TileViewHolder extends RecyclerView.ViewHolder {
    public final CardImageTextBinding binding;

    public TileViewHolder(CardImageTextBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}

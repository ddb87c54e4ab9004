/*
 * Holds an album item binding; the binding's root must be a CardView, or the constructor's cast
 * fails.
 */
package app.viewholder;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AlbumItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public CardViewHolder(AlbumItemBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}

/*
 * Holder keeping an AlbumItemBinding; its card field, a MaterialCardView, is passed to
 * RecyclerView as the item view.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AlbumItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public CardViewHolder(AlbumItemBinding albumItemBinding) {
        super((MaterialCardView) albumItemBinding.card);
        this.binding = albumItemBinding;
    }
}

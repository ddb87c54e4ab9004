/*
 * RecyclerView holder for one album item. It uses the binding's root card as the item view and
 * keeps the binding so the adapter can reach the item's child views.
 */
package app.coin.purchase2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AlbumItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public CardViewHolder(AlbumItemBinding albumItemBinding) {
        super((MaterialCardView) albumItemBinding.root);
        this.binding = albumItemBinding;
    }
}

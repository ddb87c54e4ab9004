/*
 * RecyclerView holder whose item view is the AlbumItemBinding's card cast to MaterialCardView,
 * keeping the binding; the cast throws if the card has another type.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AlbumItemBinding;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public ImageCardViewHolder(AlbumItemBinding binding) {
        super((MaterialCardView) binding.card);
        this.binding = binding;
    }
}

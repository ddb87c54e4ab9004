/*
 * Row holder for an AlbumItemBinding. Its root is cast to MaterialCardView and used as the item
 * view, so any other root type throws ClassCastException.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AlbumItemBinding;

public final class ShapeCardViewHolder extends RecyclerView.ViewHolder {
  public final AlbumItemBinding binding;

  public ShapeCardViewHolder(AlbumItemBinding binding2) {
        super((MaterialCardView) binding2.root);
     this.binding = binding2;
    }
}

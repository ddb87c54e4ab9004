/*
 * RecyclerView holder that keeps the item card binding and gives its root to the base ViewHolder
 * as the item view, so the root must be a MaterialCardView or the cast throws.
 */
package app.result;

import app.ui.binding.ItemCardBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ItemCardBinding binding;

    public CardViewHolder(ItemCardBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }

}

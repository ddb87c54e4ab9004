/*
 * Holds one RadioCardBinding per recycled row, using its container as the item view.
 */
package chatlist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RadioCardBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final RadioCardBinding binding;

    public ItemViewHolder(RadioCardBinding binding) {
        // container must be a MaterialCardView, or this cast throws ClassCastException.
        super((MaterialCardView) binding.container);
        this.binding = binding;
    }

}

/*
 * Recycler view holder that keeps an item card binding and uses the binding's root as the item
 * view; the root must be a ConstraintLayout or the cast throws.
 */
package store.products;

import app.ui.binding.ItemCardBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;

    public BindingViewHolder(ItemCardBinding itemCardBinding) {
        super((ConstraintLayout) itemCardBinding.root);
        this.binding = itemCardBinding;
    }
}

/*
 * RecyclerView holder for an ItemCardBinding. The binding's root becomes the item view and must be
 * a ConstraintLayout, or the cast fails.
 */
package app.home.adapter;

import app.ui.binding.ItemCardBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintBindingHolder extends RecyclerView.ViewHolder {

    public final ItemCardBinding binding;

    public ConstraintBindingHolder(ItemCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}

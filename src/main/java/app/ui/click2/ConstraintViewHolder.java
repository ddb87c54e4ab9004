/*
 * A RecyclerView holder that keeps an ItemCardBinding. Its item view is the binding root, cast to
 * ConstraintLayout; the cast throws if the root is another type.
 */
package app.ui.click2;

import app.ui.binding.ItemCardBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;

    public ConstraintViewHolder(ItemCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}

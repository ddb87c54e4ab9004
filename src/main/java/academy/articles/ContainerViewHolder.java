/*
 * Wraps an ItemContainerBinding as a RecyclerView item holder. The binding's root becomes the item
 * view, and the binding is kept for later access.
 */
package academy.articles;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemContainerBinding;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final ItemContainerBinding binding;

    public ContainerViewHolder(ItemContainerBinding itemContainerBinding) {
        super(itemContainerBinding.root);
        this.binding = itemContainerBinding;
    }
}

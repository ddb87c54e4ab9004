/*
 * A RecyclerView row holder whose item view is the ItemBinding's root, keeping the binding so the
 * row's views can be reached.
 */
package album.list;

import app.ui.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ListItemViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}

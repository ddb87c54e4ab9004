/*
 * Holds a header binding for a list row, with the binding's root serving as the item view.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.HeaderBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderBinding binding;

    public HeaderViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

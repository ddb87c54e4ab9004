/*
 * Keeps a header binding with its holder, using the binding's root as the item view.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.HeaderBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public final HeaderBinding binding;

    public FooterViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

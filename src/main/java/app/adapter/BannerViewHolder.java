/*
 * RecyclerView holder whose item view is the TextItemBinding's root, keeping the binding so its
 * views can be filled on bind.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.TextItemBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public BannerViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

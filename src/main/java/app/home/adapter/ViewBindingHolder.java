/*
 * RecyclerView holder whose item view is the binding's image view, not a root layout; the whole
 * binding stays reachable through the field.
 */
package app.home.adapter;

import app.ui.binding.ImageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public ViewBindingHolder(ImageBinding binding) {
        super(binding.image);
        this.binding = binding;
    }
}

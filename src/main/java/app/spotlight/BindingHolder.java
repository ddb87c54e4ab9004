/*
 * Wraps a LayoutBinding as a RecyclerView view holder whose item view is the binding's root.
 */
package app.spotlight;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layouts.LayoutBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public final LayoutBinding binding;

    public BindingHolder(final LayoutBinding target) {
        super(target.root);
        binding = target;
    }
}

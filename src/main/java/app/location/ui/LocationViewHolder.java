/*
 * Wraps a RelativeItemBinding as a RecyclerView item holder, with the binding's getRoot() view as
 * the item view.
 */
package app.location.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layouts.RelativeItemBinding;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final RelativeItemBinding binding;

    public LocationViewHolder(RelativeItemBinding relativeItemBinding) {
        super(relativeItemBinding.getRoot());
        this.binding = relativeItemBinding;
    }
}

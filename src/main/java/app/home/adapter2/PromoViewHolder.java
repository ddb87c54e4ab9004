/*
 * Holder keeping a ListItemBinding whose rootView, cast to RelativeLayout, is the item view.
 */
package app.home.adapter2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ListItemBinding;

public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public PromoViewHolder(ListItemBinding listItemBinding) {
        super((RelativeLayout) listItemBinding.rootView);
        this.binding = listItemBinding;
    }
}

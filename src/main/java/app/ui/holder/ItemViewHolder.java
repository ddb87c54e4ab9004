/*
 * RecyclerView holder for an AlbumItemBinding. It uses the binding's root, cast to RelativeLayout,
 * as the item view, and keeps the binding so that its views can be reached later.
 */
package app.ui.holder;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AlbumItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public ItemViewHolder(AlbumItemBinding albumItemBinding) {
        super((RelativeLayout) albumItemBinding.root);
        this.binding = albumItemBinding;
    }
}

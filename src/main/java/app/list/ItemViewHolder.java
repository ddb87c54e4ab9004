/*
 * Recycler row holder whose item view is the title row's root. It keeps that binding for filling
 * in the row.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.screens.TitleRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TitleRowBinding item;

    public ItemViewHolder(TitleRowBinding titleRowBinding) {
        super(titleRowBinding.getRoot());
        this.item = titleRowBinding;
    }
}

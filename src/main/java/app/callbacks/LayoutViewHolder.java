/*
 * RecyclerView row holder built from a CardProgressBinding: its card becomes the item view, and
 * the binding stays reachable.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.CardProgressBinding;

public  final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public  final CardProgressBinding binding;

    public LayoutViewHolder(CardProgressBinding binding2) {
        super(binding2.card);
       this.binding = binding2;
    }




}

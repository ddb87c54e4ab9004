/*
 * Holder keeping a ToolbarBinding so binding code can reach its views; the binding's root, cast to
 * CardView, is the item view.
 */
package app.home.adapter2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ToolbarBinding;

public final class CardBannerViewHolder extends RecyclerView.ViewHolder {

    public final ToolbarBinding binding;

    public CardBannerViewHolder(ToolbarBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}

/*
 * RecyclerView holder using the CardImageTextBinding's card view as its item view and keeping the
 * binding for later use.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.CardImageTextBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final CardImageTextBinding binding;

    public FooterViewHolder(CardImageTextBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}

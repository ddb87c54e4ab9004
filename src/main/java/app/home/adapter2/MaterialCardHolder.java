/*
 * Holder keeping a MaterialCardBinding; its card, a MaterialCardView, becomes the item view.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding3.MaterialCardBinding;

public final class MaterialCardHolder extends RecyclerView.ViewHolder {
    public final MaterialCardBinding binding;

    public MaterialCardHolder(MaterialCardBinding materialCardBinding) {
        super((MaterialCardView) materialCardBinding.card);

        this.binding = materialCardBinding;
    }
}

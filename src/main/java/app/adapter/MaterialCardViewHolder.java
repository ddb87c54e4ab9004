/*
 * RecyclerView holder whose item view is the MaterialCardBinding's card cast to MaterialCardView;
 * the binding is stored so its views can be set on bind.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding3.MaterialCardBinding;

public final class MaterialCardViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardBinding binding;

    public MaterialCardViewHolder(MaterialCardBinding binding) {
        super((MaterialCardView) binding.card);
        this.binding = binding;
    }
}

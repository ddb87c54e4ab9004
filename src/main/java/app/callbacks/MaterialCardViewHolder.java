/*
 * Row holder for a BankOptionBinding whose root is a MaterialCardView. The constructor casts the
 * root, so any other root type throws ClassCastException.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding3.BankOptionBinding;

public final class MaterialCardViewHolder extends RecyclerView.ViewHolder {
    public final BankOptionBinding binding;
    public MaterialCardViewHolder(BankOptionBinding binding2) {
        super((MaterialCardView) binding2.root);
        this.binding = binding2;
    }
}

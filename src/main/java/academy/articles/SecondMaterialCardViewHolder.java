/*
 * Wraps an ItemStatisticBinding as a RecyclerView item holder. The binding's root must be a
 * MaterialCardView, because it is cast to one before being passed to the superclass.
 */
package academy.articles;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding5.ItemStatisticBinding;

public final class SecondMaterialCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatisticBinding binding;

    public SecondMaterialCardViewHolder(ItemStatisticBinding itemStatisticBinding) {
        super((MaterialCardView) itemStatisticBinding.root);
        this.binding = itemStatisticBinding;
    }
}

/*
 * Holds one card row's binding for a RecyclerView. The item view is the binding's root, cast to
 * MaterialCardView, so any other root type fails at construction.
 */
package academy.sotm;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ToolbarLayoutBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ToolbarLayoutBinding binding;

    public CardViewHolder(ToolbarLayoutBinding itemBinding) {
        super((MaterialCardView) itemBinding.rootView);
        this.binding = itemBinding;
    }
}

/*
 * Wraps a card binding, giving RecyclerView the card view as the row's item view and keeping the
 * binding for filling the row.
 */
package app.expedition;

import app.ui.binding.TableBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final TableBinding binding;

    public CardViewHolder(TableBinding tableBinding) {
        super((MaterialCardView) tableBinding.cardView);
        this.binding = tableBinding;
    }
}

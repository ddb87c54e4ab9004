/*
 * View holder that keeps an ItemStatisticBinding; the binding's root is cast to RelativeLayout
 * before it becomes the item view, so a root of another type throws ClassCastException.
 */
package app.play.academy.presentation.home;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemStatisticBinding;

public final class StatisticViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatisticBinding binding;

    public StatisticViewHolder(ItemStatisticBinding itemStatisticBinding) {
        super((RelativeLayout)(RelativeLayout)itemStatisticBinding.root);
        this.binding = itemStatisticBinding;
    }
}

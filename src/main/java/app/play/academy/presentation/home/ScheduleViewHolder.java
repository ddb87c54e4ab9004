/*
 * View holder that keeps an ItemScheduleBinding; the binding's root is cast to ConstraintLayout
 * before it becomes the item view, so a root of another type throws ClassCastException.
 */
package app.play.academy.presentation.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemScheduleBinding;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public final ItemScheduleBinding binding;

    public ScheduleViewHolder(ItemScheduleBinding itemScheduleBinding) {
        super((ConstraintLayout)(ConstraintLayout)itemScheduleBinding.root);
        this.binding = itemScheduleBinding;
    }
}

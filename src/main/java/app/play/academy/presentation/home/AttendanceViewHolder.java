/*
 * RecyclerView view holder that keeps an ItemReportBinding and hands the binding's root view to
 * the base holder as its item view.
 */
package app.play.academy.presentation.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemReportBinding;

public final class AttendanceViewHolder extends RecyclerView.ViewHolder {
    public final ItemReportBinding binding;

    public AttendanceViewHolder(ItemReportBinding itemReportBinding) {
        super(itemReportBinding.root);
        this.binding = itemReportBinding;
    }
}

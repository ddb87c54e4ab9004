/*
 * View holder that keeps an ItemReportBinding, the same binding type AttendanceViewHolder uses,
 * with its root as the item view.
 */
package app.play.academy.presentation.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ItemReportBinding;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public final ItemReportBinding binding;

    public ReportViewHolder(ItemReportBinding itemReportBinding) {
        super(itemReportBinding.root);
        this.binding = itemReportBinding;
    }
}

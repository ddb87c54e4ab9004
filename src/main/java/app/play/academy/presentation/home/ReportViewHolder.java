package app.play.academy.presentation.home;

import androidx.recyclerview.widget.r0_2;

import app.ui.binding5.ItemReportBinding;

/**
 * The item view is the binding's root; the binding is fixed.
 */
public final class ReportViewHolder extends r0_2 {
    public final ItemReportBinding binding;

    public ReportViewHolder(ItemReportBinding itemReportBinding) {
        super(itemReportBinding.root);
        this.binding = itemReportBinding;
    }
}

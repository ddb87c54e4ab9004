/*
 * Keeps a schedule row's binding and gives its root view to RecyclerView as the item view, so
 * later binding calls can reach the row's views.
 */
package academy;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ScheduleItemBinding;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public final ScheduleItemBinding binding;

    public ScheduleViewHolder(ScheduleItemBinding scheduleItemBinding) {
        super(scheduleItemBinding.root);
        this.binding = scheduleItemBinding;
    }
}

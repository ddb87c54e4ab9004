/*
 * RecyclerView holder that keeps a Binding and passes that binding's root view to the base holder
 * as the item view.
 */
package academy.attendance;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.Binding;

public final class AttendanceViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public AttendanceViewHolder(Binding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

/*
 * RecyclerView holder whose item view is the FragmentBinding's root; the binding is kept so views
 * can be filled later.
 */
package academy.reschedule;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.FragmentBinding;

public final class PagingViewHolder extends RecyclerView.ViewHolder {
    public final FragmentBinding binding;

    public PagingViewHolder(FragmentBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

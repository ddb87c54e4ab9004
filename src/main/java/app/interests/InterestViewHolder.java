/*
 * Recycler row holder for one interest. It uses the binding's root, cast to RelativeLayout, as the
 * item view.
 */
package app.interests;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ToolbarBinding;

public final class InterestViewHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    /**
     * The owning adapter is kept so bind code can reach its shared selection state.
     */
    public final InterestAdapter owner;

    public InterestViewHolder(InterestAdapter interestAdapter, ToolbarBinding toolbarBinding) {
        super((RelativeLayout) toolbarBinding.root);
        this.owner = interestAdapter;
        this.binding = toolbarBinding;
    }
}

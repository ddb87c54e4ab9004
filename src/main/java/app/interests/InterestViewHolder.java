package app.interests;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.r0_2;

import app.ui.binding3.ToolbarBinding;

public final class InterestViewHolder extends r0_2 {
    public final ToolbarBinding binding;
    public final InterestAdapter owner;

    /**
     * The binding's root layout becomes the row view; the owning adapter is kept alongside the
     * binding.
     */
    public InterestViewHolder(InterestAdapter interestAdapter, ToolbarBinding toolbarBinding) {
        super((RelativeLayout) toolbarBinding.root);
        this.owner = interestAdapter;
        this.binding = toolbarBinding;
    }
}

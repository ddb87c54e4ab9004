package app.home.adapter;

import app.ui.binding.ItemCardBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r0_2;

public final class ConstraintBindingHolder extends r0_2 {

    public final ItemCardBinding binding;

    public ConstraintBindingHolder(ItemCardBinding binding) {
        // The binding root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}

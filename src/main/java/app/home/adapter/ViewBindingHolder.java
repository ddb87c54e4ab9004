package app.home.adapter;

import app.ui.binding.ImageBinding;

import androidx.recyclerview.widget.r0_2;

/**
 * Adapter holder whose item view is the image of the given binding.
 */
public final class ViewBindingHolder extends r0_2 {
    public final ImageBinding binding;

    public ViewBindingHolder(ImageBinding binding) {
        // The binding's image view becomes this holder's item view.
        super(binding.image);
        this.binding = binding;
    }
}

/*
 * Wraps a RecyclerLayoutBinding as a RecyclerView row. It uses the binding's layout view as the
 * item view and keeps the binding.
 */
package sections;

import app.ui.binding.RecyclerLayoutBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public final RecyclerLayoutBinding binding;

    public BindingHolder(@NonNull RecyclerLayoutBinding binding) {
        super(binding.layout);
        this.binding = binding;
    }
}

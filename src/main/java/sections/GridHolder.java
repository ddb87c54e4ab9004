/*
 * Wraps a LinearBinding as a RecyclerView row. It hands the binding's root view to the ViewHolder
 * and keeps the binding.
 */
package sections;

import app.ui.binding.LinearBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class GridHolder extends RecyclerView.ViewHolder {

    public final LinearBinding binding;

    public GridHolder(@NonNull LinearBinding binding) {
        super(binding.root);
        this.binding = binding;

    }
}

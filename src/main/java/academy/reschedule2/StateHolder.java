/*
 * Wraps a FragmentBinding as a RecyclerView row. It passes the binding's root view to the
 * ViewHolder and keeps the binding for later access.
 */
package academy.reschedule2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.FragmentBinding;

public final class StateHolder extends RecyclerView.ViewHolder {

    public final FragmentBinding binding;

    public StateHolder(@NonNull FragmentBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

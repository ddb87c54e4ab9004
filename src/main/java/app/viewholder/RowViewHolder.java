/*
 * Keeps a row binding with its holder so bind code can reach its views.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.RowBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {

    public final RowBinding binding;

    public RowViewHolder(RowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

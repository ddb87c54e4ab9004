/*
 * Wraps a generated row binding in a RecyclerView holder, so adapters reach row views through the
 * binding field.
 */
package academy.album;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.AlbumRowBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AlbumRowBinding binding;

    public BindingViewHolder(AlbumRowBinding binding) {
        // The binding's root is cast to ConstraintLayout and becomes itemView.
        super((ConstraintLayout) binding.rootLayout);
        this.binding = binding;
    }
}

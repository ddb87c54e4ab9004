package app.match.videos;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.VideoItemBinding;

/**
 * The item view is the binding's root, so the holder and the binding share one layout.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemBinding binding;

    public BindingViewHolder(VideoItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

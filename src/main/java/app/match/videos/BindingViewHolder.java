/*
 * Row holder for the video list that keeps the inflated item binding, whose root view becomes the
 * holder's item view.
 */
package app.match.videos;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.VideoListItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final VideoListItemBinding binding;

    public BindingViewHolder(VideoListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

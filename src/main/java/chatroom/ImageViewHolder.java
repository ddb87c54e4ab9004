package chatroom;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.chat.databinding.ImageMessageBinding;

/**
 * Uses the binding's root as the item view.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageMessageBinding binding;

    public ImageViewHolder(ImageMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

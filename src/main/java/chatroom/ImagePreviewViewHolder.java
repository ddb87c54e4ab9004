package chatroom;

import dbl.play.chat.databinding.UserMessageBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses the binding's root as the item view.
 */
public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {

    public final UserMessageBinding binding;

    public ImagePreviewViewHolder(UserMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

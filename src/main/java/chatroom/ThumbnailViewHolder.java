package chatroom;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.EmptyStateBinding;

/**
 * The binding's container must be a RelativeLayout, or construction throws.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final EmptyStateBinding binding;

    public ThumbnailViewHolder(EmptyStateBinding binding) {
        super((RelativeLayout)binding.container);
        this.binding = binding;
    }
}

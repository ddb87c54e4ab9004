package chatroom;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.EmptyStateBinding;

/**
 * The binding's container must be a RelativeLayout, or the cast throws.
 */
public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final EmptyStateBinding binding;

    public ListViewHolder(EmptyStateBinding binding) {
        super((RelativeLayout)binding.container);
        this.binding = binding;
    }
}

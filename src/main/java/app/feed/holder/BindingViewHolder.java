/*
 * RecyclerView view holder that keeps a TextBinding and uses its root, cast to FrameLayout, as the
 * item view.
 */
package app.feed.holder;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public BindingViewHolder(final TextBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}

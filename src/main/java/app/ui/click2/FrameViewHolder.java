/*
 * A RecyclerView holder that keeps an ImageBinding. The binding's frame, cast to FrameLayout, is
 * its item view.
 */
package app.ui.click2;

import app.ui.binding.ImageBinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final ImageBinding binding;

    public FrameViewHolder(ImageBinding binding) {
        super((FrameLayout) binding.frame);
        this.binding = binding;
    }
}

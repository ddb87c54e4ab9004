/*
 * RecyclerView holder for a TextBinding whose root becomes the item view; that root must be a
 * RelativeLayout for the cast to succeed.
 */
package app.home.adapter;

import app.ui.binding.TextBinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeBindingHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public RelativeBindingHolder(TextBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}

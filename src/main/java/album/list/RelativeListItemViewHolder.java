/*
 * A RecyclerView row holder over a TextBinding whose root is cast to RelativeLayout, so a root of
 * any other type throws ClassCastException at construction.
 */
package album.list;

import app.ui.binding.TextBinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeListItemViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public RelativeListItemViewHolder(TextBinding textBinding) {
        super((RelativeLayout) textBinding.root);
        this.binding = textBinding;
    }
}

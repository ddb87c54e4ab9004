/*
 * Row holder for an ItemCardBinding that casts the binding's header to RelativeLayout and uses it
 * as the item view.
 */
package app.ui.home;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;

    public ListItemHolder(ItemCardBinding binding2) {

        super((RelativeLayout) binding2.header);
        this.binding = binding2;
    }
}

/*
 * Base RecyclerView adapter over a replaceable list, with one shared action listener. The count
 * and position lookups read the current list directly, so whatever list is assigned to items is
 * what the adapter shows.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter {
    public List items;
    public final ItemActionListener listener;

    public ItemAdapter(List items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** The item at this position of the list currently held. */
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

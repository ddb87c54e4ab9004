/*
 * Diff rules for store item lists: matching ids mean two entries are the same item, and equals
 * decides whether that item's content changed and needs rebinding.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import dbl.play.domain.home.HomeStore;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((HomeStore.Item) oldItem).equals((HomeStore.Item) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than HomeStore.Item.
        HomeStore.Item item = (HomeStore.Item) oldItem;
        HomeStore.Item item2 = (HomeStore.Item) newItem;
        return item.getId() == item2.getId();
    }
}

/*
 * Tab listener that swaps the shop list to the store matching the selected tab. Tab positions
 * index straight into the stores list, so tab order must match that list. Leaving or reselecting a
 * tab does nothing.
 */
package app.home.adapter2;

import androidx.recyclerview.widget.ListAdapter;

import callback.ListCommitCallback;

import app.ui.binding3.BankOptionBinding;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import dbl.play.domain.home.HomeStore;

import java.util.List;

public final class HomePagerListener implements OnTabSelectedListener {

    public final BankOptionBinding binding;

    public final List<HomeStore> stores;

    public HomePagerListener(BankOptionBinding binding, List<HomeStore> stores) {
        this.binding = binding;
        this.stores = stores;
    }

    @Override
    public final void onTabSelected(Tab tabEntry) {
        if (tabEntry != null) {
            // A position outside the stores list throws IndexOutOfBoundsException.
            final int index = tabEntry.getPosition();
            List items = stores.get(index).getItems();
            ListAdapter listAdapter = HomeAdapters.shopAdapter;
            // If the shared shop adapter has not been set yet, the selection is ignored.
            if (listAdapter != null) {
                // The callback is handed to submitList as its commit callback, which ListAdapter
                // runs once the new list is applied.
                listAdapter.submitList(items, new ListCommitCallback(29, binding));
            }
        }
    }

    @Override
    public final void onTabUnselected(Tab tabEntry) {
    }

    @Override
    public final void onTabReselected(Tab tabEntry) {

    }
}

package app.home.adapter;

import app.ui.binding.TextBinding;
import sections.SubSection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Only b reacts; a and c do nothing.
 */
public final class TabDataUpdater implements b6.d_2 {
    public final TextBinding binding;
    public final ArrayList tabs;

    public TabDataUpdater(TextBinding binding, ArrayList arrayList) {
        this.binding = binding;
        this.tabs = arrayList;
    }

    @Override
    public final void a(b6.g_2 tabItem) {
    }

    // Shows the items of the selected tab in the list.
    @Override
    public final void b(b6.g_2 tab) {
        if (tab == null) return;
        // tab.e indexes tabs, so tabs needs one SubSection per tab in the same order, or get
        // throws.
        ArrayList data = ((SubSection) tabs.get(tab.e)).items;
        RecyclerView.Adapter adapter = ((RecyclerView) binding.text).getAdapter();
        // binding.text must be a RecyclerView holding a ProductAdapter; with no adapter set,
        // the tab change is ignored.
        if (adapter != null) {
            ProductAdapter productAdapter = (ProductAdapter) adapter;
            productAdapter.products = (ArrayList) data;
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void c(b6.g_2 tabItem) {
    }
}

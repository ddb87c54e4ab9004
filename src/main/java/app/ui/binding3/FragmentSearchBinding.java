/*
 * Holds one search results page: a LinearLayout root with a results list, a summary TextView and
 * an empty-state binding, all set once in the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** One page of the search results: the list, its summary line and the empty state. */
public final class FragmentSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * When built by BankOptionBinding.bind, emptyLayout is variant 0, and its views are in button,
     * icon and buttonText.
     */
    public final BankOptionBinding emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView summary;

    public FragmentSearchBinding(LinearLayout rootView, BankOptionBinding emptyLayout, RecyclerView recyclerView,
            TextView summary) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.summary = summary;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

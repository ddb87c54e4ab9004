package app.ui.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import dbl.play.R;
import dbl.play.core.presentation.widget.EmptyView;
import util.ViewFinder;

/**
 * A page of the user's gallery: the list in its refresh layout, and the empty view. b, c and d are
 * the same views as emptyView, recyclerView and srlRefresh.
 */
public final class FragmentMyGalleryContentBinding implements ViewBinding {
    private final View rootView;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout srlRefresh;
    public final EmptyView b;
    public final RecyclerView c;
    public final SwipeRefreshLayout d;

    public FragmentMyGalleryContentBinding(View rootView, EmptyView emptyView, RecyclerView recyclerView,
            SwipeRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.srlRefresh = srlRefresh;
        this.b = emptyView;
        this.c = recyclerView;
        this.d = srlRefresh;
    }

    /** Finds the page's views in [view]; a missing one fails with its resource name. */
    public static FragmentMyGalleryContentBinding bind(View view) {
        int[] ids = {R.id.emptyView, R.id.recyclerView, R.id.srlRefresh};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewFinder.find(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentMyGalleryContentBinding(view, (EmptyView) found[0], (RecyclerView) found[1],
                (SwipeRefreshLayout) found[2]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

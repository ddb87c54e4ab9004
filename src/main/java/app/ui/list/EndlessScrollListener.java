/*
 * Scroll listener that asks its owner for the next page once the last visible item comes within
 * threshold of the end. It stores the item count seen after the last load, plus a loading flag, so
 * that it makes one request per page. After a request it stays idle until the count grows by more
 * than one. The page it sets on the owner is loadCount plus 1.
 */
package app.ui.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int threshold = 2;
    // 0: owner is a BaseListActivity, otherwise a BaseListFragment
    public final int mode;
    public final Object owner;
    public final RecyclerView.LayoutManager layoutManager;

    public int loadCount = 0;
    public int previousTotal = 0;
    public boolean loading = true;

    public EndlessScrollListener(Object owner, RecyclerView.LayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.layoutManager = layoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            // Grids hold several items per row, so the margin scales with the span count: two
            // spans give a threshold of 4 items.
            threshold *= ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            threshold *= ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = layoutManager;
        int itemCount = manager.getItemCount();
        int lastVisiblePosition = 0;

        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager stagManager = (StaggeredGridLayoutManager) manager;
            // Uses the largest of the per-span last positions; an empty array leaves 0.
            int[] positions = stagManager.findLastVisibleItemPositions(null);
            int maxPos = 0;
            int j = 0;
            while (j < positions.length) {
                if (j == 0) {
                    maxPos = positions[j];
                } else if (positions[j] > maxPos) {
                    maxPos = positions[j];
                }
                j++;
            }
            lastVisiblePosition = maxPos;
        } else if (manager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }

        // A shrinking count, as after a refresh, restarts both counters. Only an empty list sets
        // the loading flag again.
        if (itemCount < previousTotal) {
            loadCount = 0;
            previousTotal = 0;
            if (itemCount == 0) {
                loading = true;
            }
        }

        // Example: when a 20-item first page arrives, 20 > 0 + 1 clears loading and stores 20.
        if (loading && itemCount > previousTotal + 1) {
            loading = false;
            previousTotal = itemCount;
        }

        // With threshold 2 and 20 items, position 18 gives 20, not above 20; position 19 gives 21
        // > 20, so page 2 is requested.
        if (!loading && lastVisiblePosition + threshold > itemCount) {
            loadCount++;
            switch (mode) {
                case 0:
                    BaseListActivity activity = (BaseListActivity) owner;
                    activity.page = loadCount + 1;
                    activity.loadCurrentPage();
                    break;
                default:
                    BaseListFragment fragment = (BaseListFragment) owner;
                    fragment.page = loadCount + 1;
                    fragment.loadCurrentPage();
                    break;
            }
            // Blocks further requests until the count grows past previousTotal + 1.
            loading = true;
        }
    }
}

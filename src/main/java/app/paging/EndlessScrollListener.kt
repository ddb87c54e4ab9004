package app.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/*
 * A ScrollListener for RecyclerView's LayoutManager
 */
class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onLoadMore: (currentPage: Int) -> Any?,
) : RecyclerView.OnScrollListener() {
    // Sets the starting page index
    private var currentPage = 1
    /**
     * Starts true with previousTotal 0, so nothing loads until the first batch makes itemCount
     * greater than 0.
     */
    private var loading = true
    private var previousTotal = 0
    private var visibleThreshold = 2
    private val hasHeader = false

    init {
        when (layoutManager) {
            is GridLayoutManager -> {
                // The threshold counts rows, not items: 2 rows on a 3-span grid gives 6 items.
                visibleThreshold *= layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                visibleThreshold *= layoutManager.spanCount
            }
        }
    }


    /**
     * Checks only when the scroll state changes, not on every scroll offset, so one slow drag is
     * checked at start and stop.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount

        val firstVisibleItem= when(layoutManager) {
            is StaggeredGridLayoutManager -> {
                val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
                // Falls back to position 0 if no span positions come back.
                if (firstPositions.isEmpty()) {
                    0
                } else {
                    firstPositions[0]
                }
            }
            is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            else -> {
                0
            }
        }

        val finalThreshold = if(hasHeader) previousTotal + 1 else previousTotal
        // Once the item count grows past the last known total,
        // the previous load has finished
        if (loading && (totalItemCount > finalThreshold)) {
            loading = false
            previousTotal = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // The page goes up before the callback, so the first load asks for page 2.
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    // Call this method whenever performing new searches
    fun reset() {
        // Brings back the start state, so old totals don't block or trigger loads for a new list.
        currentPage = 1
        previousTotal = 0
        loading = true
    }
}

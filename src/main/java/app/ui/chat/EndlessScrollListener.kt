/*
 * Watches a RecyclerView and fires paging callbacks when the last visible item comes near the end
 * of the list. Scroll-state changes drive the previous-page path and scroll movement drives the
 * next-page path. Each path keeps its own page counter and loading flag. Nothing here sets a flag
 * back to false, so the caller must clear it after a load before another page can be requested.
 */
package app.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Requests the next page once the list end comes within [threshold] items of the last visible position.
class EndlessScrollListener(
    private val onLoadNext: ((Int) -> Unit)? = null,
    private val onLoadPrevious: ((Int) -> Unit)? = null,
    private val onDirectionChanged: ((Boolean) -> Unit)? = null,
) : RecyclerView.OnScrollListener() {
    /**
     * Both counters start at 1 and rise by one after their callback fires, so the first request
     * asks for page 1.
     */
    var previousPage: Int = 1
    var isLoadingPrevious: Boolean = false

    var nextPage: Int = 1
    var isLoadingNext: Boolean = false
    private val threshold: Int = 2

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        if (isLoadingPrevious) return
        val linearLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
        // With any other layout manager nothing is requested and the flag stays false.
        if (linearLayoutManager == null) return
        val position: Int = linearLayoutManager.itemCount
        val lastPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
        // For example, with 20 items, last visible position 18 and a threshold of 2, the check 20
        // <= 20 passes, so a load starts.
        isLoadingPrevious = position <= lastPosition + threshold
        if (isLoadingPrevious) {
            onLoadPrevious?.invoke(previousPage)
            previousPage += 1
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Direction is reported on every vertical movement, even while a load is pending; true
        // means dy is negative.
        if (dy != 0) {
            onDirectionChanged?.invoke(dy < 0)
        }

        if (isLoadingNext) return
        val linearLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
        if (linearLayoutManager == null) return
        val position: Int = linearLayoutManager.itemCount
        val lastPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
        // The same end check as the previous-page path: 20 items with last visible position 17
        // gives 20 <= 19, which is false, so no page is requested yet.
        isLoadingNext = position <= lastPosition + threshold
        if (isLoadingNext) {
            onLoadNext?.invoke(nextPage)
            nextPage += 1
        }
    }

}

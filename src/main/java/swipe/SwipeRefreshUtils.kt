package swipe

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Wiring of pull-to-refresh layouts. */
object SwipeRefreshUtils {

    /** Runs [action] on each pull to refresh; it is given no value. */
    @JvmStatic
    fun setOnRefreshListener(layout: SwipeRefreshLayout, action: (Any?) -> Unit) {
        layout.setOnRefreshListener { action(null) }
    }
}

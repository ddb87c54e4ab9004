package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Hears a pull to refresh; the work already pending is dropped in [cancelPending] and loaded anew. */
interface RefreshListener : SwipeRefreshLayout.OnRefreshListener {
    fun cancelPending()

    override fun onRefresh() = cancelPending()
}

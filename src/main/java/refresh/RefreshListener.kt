package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Reloads a screen when the user pulls it down; [onRefresh] runs on each pull.
 */
interface RefreshListener : SwipeRefreshLayout.OnRefreshListener

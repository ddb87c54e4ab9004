/*
 * Answers a pull to refresh on the passport list by launching FetchPassportsAction for the page
 * fixed at construction.
 */
package app.lanrevo.gifts

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lanrevo.list.EventPassportsFragment
import app.lanrevo.list.FetchPassportsAction
import kotlinx.coroutines.launch

/** A pull to refresh on the passport list loads [page] again. */
class RefreshListener(
    private val fragment: EventPassportsFragment,
    private val page: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The view model is read from the fragment at each refresh, not kept from construction.
        val viewModel = fragment.viewModel
        // Launching in viewModelScope cancels the fetch when the view model is cleared.
        viewModel.viewModelScope.launch { FetchPassportsAction(viewModel, page)() }
    }
}

/*
 * Reducer that records a new search keyword and switches to a page-loading status for that page.
 * Kind 0 targets the history state and sets LoadingHistoryState, which the history fragment shows
 * with its progress bar.
 */
package app.ticket.load

import app.distributor.DistributorRequestsState
import app.distributor.LoadPageRequest

/** [kind] 0 is the history screen, any other kind the requests screen. */
internal class KeywordStateReducer(
    private val keyword: CharSequence?,
    private val page: Int,
    private val kind: Int
) : (Any) -> Any? {

    override fun invoke(state: Any): Any? = when (kind) {
        0 -> (state as DistributorHistoryState).copy(
            keyword = keyword,
            status = LoadingHistoryState(page)
        )
        else -> (state as DistributorRequestsState).copy(keyword = keyword, status = LoadPageRequest(page))
    }
}

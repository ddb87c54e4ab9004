/*
 * Reducer that applies one loaded page. Page 1 replaces the history and later pages append to it,
 * with a null history counted as empty. Status then returns to EMPTY.
 */
package app.ticket.load

internal class HistoryListReducer(
    private val page: Int,
    private val newItems: MutableList<Any>
) : (DistributorHistoryState) -> DistributorHistoryState {

    override fun invoke(
        distributorHistoryState: DistributorHistoryState
    ): DistributorHistoryState {
        return distributorHistoryState.copy(
            history = when (page) {
                1 -> newItems
                else -> (distributorHistoryState.history ?: emptyList()).plus(newItems)
            },
            currentPage = page,
            status = EmptyState2.EMPTY
        )
    }
}

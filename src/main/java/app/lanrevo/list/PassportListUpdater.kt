/*
 * Builds the next EventPassportsState from a fetched page. Mode 1 replaces the list, other modes
 * append to it, currentPage records the mode, and the status returns to idle.
 */
package app.lanrevo.list

internal class PassportListUpdater(
    private val viewModel: PagingViewModel,
    private val mode: Int,
    private val items: ArrayList<Item>
): (EventPassportsState) -> EventPassportsState {

    override fun invoke(state: EventPassportsState): EventPassportsState {
        val currentList = state.items
        return EventPassportsState(
            items = when (mode == 1) {
                true -> items
                // If the current list is null, the new items become the whole list.
                false -> currentList?.plus(items) ?: items
            },
            currentPage = mode,
            status = IdleState.INSTANCE
        )
    }
}

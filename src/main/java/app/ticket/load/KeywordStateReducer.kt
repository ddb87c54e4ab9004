package app.ticket.load

internal class KeywordStateReducer(
    private val keyword: CharSequence?,
    private val page: Int
) : (DistributorHistoryState) -> DistributorHistoryState {

    override fun invoke(
        distributorHistoryState: DistributorHistoryState
    ): DistributorHistoryState {
        // Loaded history is kept. Only the keyword and the loading status for the requested page
        // change.
        return distributorHistoryState.copy(
            keyword = keyword,
            status = LoadingHistoryState(page)
        )
    }
}

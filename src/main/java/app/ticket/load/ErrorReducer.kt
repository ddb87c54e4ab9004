package app.ticket.load

internal class ErrorReducer(
    private val message: String?
) : (DistributorHistoryState) -> DistributorHistoryState {

    override fun invoke(
        distributorHistoryState: DistributorHistoryState
    ): DistributorHistoryState {
        // Loaded history is kept. The fragment hides the list and shows the message instead.
        return distributorHistoryState.copy(
            status = Empty(message)
        )
    }
}

package app.ticket.load

/** Loads the next page of the distributor's history, with the current search, when the list ends. */
class PageEndHandler(
    private val kind: Int,
    private val fragment: DistributorHistoryFragment
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        val viewModel = fragment.viewModel
        viewModel.submitInput(page, (viewModel.currentState as DistributorHistoryState).keyword)
    }
}

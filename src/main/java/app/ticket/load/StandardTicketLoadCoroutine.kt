package app.ticket.load

/** Loads page [page] of the issued ticket history of the distributor's ticket class, filtered by [keyword]. */
class StandardTicketLoadCoroutine(
    private val viewModel: LoadChapterViewModel,
    private val page: Int,
    private val keyword: CharSequence?
) {
    suspend operator fun invoke() = viewModel.loadHistory(page, keyword)
}

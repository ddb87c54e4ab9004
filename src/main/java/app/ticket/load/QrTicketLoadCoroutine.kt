package app.ticket.load

/** Loads page [page] of the QR code history of the distributor's ticket class, filtered by [keyword]. */
class QrTicketLoadCoroutine(
    private val viewModel: LoadChapterViewModel,
    private val page: Int,
    private val keyword: CharSequence?
) {
    suspend operator fun invoke() = viewModel.loadQrHistory(page, keyword)
}

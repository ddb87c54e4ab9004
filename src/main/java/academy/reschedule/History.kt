package academy.reschedule

import academy.invoice.InvoiceBinding

/** One reschedule request: the class left, the class taken instead, and the request's status. */
data class History(
    val id: Long,
    val requestDate: Long,
    val childClass: Schedule,
    val replacementClass: Schedule,
    val status: InvoiceBinding,
)

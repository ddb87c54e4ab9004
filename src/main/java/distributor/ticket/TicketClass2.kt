/*
 * Describes one ticket class row: price and counts, assignment type, and optional QR details that
 * the adapter binds.
 */
package distributor.ticket

data class Class(
    val id: Long,
    val image: String,
    val price: Int,
    val issued: Int,
    val quota: Int,
    val stockAvailable: Int,
    val invoiceText: String,
    val status: String,
    val assignment: AssignmentType,
    val qr: Qr?
) : TicketListItem()

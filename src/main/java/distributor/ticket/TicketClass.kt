package distributor.ticket

/** A class of a distributor's ticket as the screen's state holds it. */
data class TicketClass(
    val id: Long,
    val name: String,
    val price: Int,
    val sold: Int,
    val quotaValue: Int,
    val stock: Int,
    val invoiceId: String,
    val isPaid: String,
    val ticketType: TicketType,
    val qrCodeTicket: QrCodeTicketState?,
)

package distributor.ticket

/** The QR codes of a ticket class: how many may be issued, how many were sold, and the requests for them. */
data class QrCodeTicketState(
    val quotaValue: Int,
    val sold: Int,
    val totalRequest: Int?,
    val isApprovedRequired: Boolean,
)

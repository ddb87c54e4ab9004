package distributor.ticket

/** The QR codes of a ticket class: how many may be issued, how many were sold, and the requests for them. */
typealias QrCodeTicketState = Qr

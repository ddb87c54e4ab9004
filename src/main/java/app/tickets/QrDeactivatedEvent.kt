package app.tickets

/** The ticket's QR code was deactivated: the screen closes and tells the one below. */
object QrDeactivatedEvent : TicketBaseItem()

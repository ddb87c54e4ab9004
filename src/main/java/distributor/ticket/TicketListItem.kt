package distributor.ticket

/** A row of a distributor's ticket list: the ticket's summary or one of its classes. */
sealed class TicketListItem

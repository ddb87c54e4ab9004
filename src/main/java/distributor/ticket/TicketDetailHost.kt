package distributor.ticket

/** Lets the rows of the ticket list act on the screen that shows them. */
class TicketDetailHost(override val fragment: DistributorTicketFragment) : DistributorTicketListener

package distributor.ticket

/** The ticket of an issued ticket's screen: the same summary that the distributor's list shows. */
typealias DistributorIssuedTicket = Ticket

package distributor.ticket

/** The view model of a distributor's ticket screen. */
typealias DistributorTicketViewModel = TicketViewModel

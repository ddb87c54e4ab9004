package distributor.ticket

/** A class of a distributor's ticket as the screen's state holds it: the list's class row. */
typealias TicketClass = Class

package distributor.ticket

/** The kind of a ticket class: sold as it is, or handed out as QR codes. */
typealias TicketType = AssignmentType

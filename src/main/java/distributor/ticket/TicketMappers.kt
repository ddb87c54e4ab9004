package distributor.ticket

import dbl.play.ticket.data.remote.model.DistributorTicketResponse

/** The ticket this response describes. */
fun DistributorTicketResponse.toDomain(): Ticket = DistributorTicketMapper.toDomain(this)

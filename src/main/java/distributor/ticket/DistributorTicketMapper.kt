/*
 * Converts the network ticket response into the domain Ticket. It renames fields, such as name to
 * title, displayedDate to date and the venue's name to location, and it flattens the nested match
 * into Match, Type and two Team values.
 */
package distributor.ticket

import dbl.play.ticket.data.remote.model.DistributorTicketResponse

object DistributorTicketMapper {
    fun toDomain(origin: DistributorTicketResponse): Ticket {
        return Ticket(
            id = origin.id,
            title = origin.name,
            logo = origin.logo,
            match = origin.match?.let {
                Match(
                    type = Type(
                        name = it.type.shortName,
                        colorCode = it.type.colorCode
                    ),
                    teamA = Team(
                        name = it.teamA.name,
                        logo = it.teamA.logo
                    ),
                    teamB = Team(
                        name = it.teamB.name,
                        logo = it.teamB.logo
                    )
                )
            },
            date = origin.displayedDate,
            location = origin.venue.name
        )
    }
}

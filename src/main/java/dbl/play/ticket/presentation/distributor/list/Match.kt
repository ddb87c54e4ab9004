package dbl.play.ticket.presentation.distributor.list

/**
 * A fixture between two teams, labelled by its Type.
 */
data class Match(
    val type: Type,
    val teamA: Team,
    val teamB: Team,
)

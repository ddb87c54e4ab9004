package dbl.play.ticket.presentation.distributor.list

/**
 * A team's display name and a logo loaded as an image.
 */
data class Team(
    val name: String,
    val logo: String,
)

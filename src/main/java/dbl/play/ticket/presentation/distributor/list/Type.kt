package dbl.play.ticket.presentation.distributor.list

/**
 * A match label's text and a colorCode passed to Color.parseColor.
 */
data class Type(
    val name: String,
    val colorCode: String,
)

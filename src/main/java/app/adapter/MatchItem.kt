package app.adapter

/**
 * One match of a public profile: its name, its type, the team, the player's role in that team and
 * the formatted date. id is passed to HeaderBase.
 */
data class MatchItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val home: String,
    val away: String,
    val venue: String
) : HeaderBase(id)

package app.adapter

/**
 * A tournament row of a public profile: the tournament's id and the season type that its detail
 * opens on.
 */
data class PublicTournament(val id: Long, val seasonType: Int)

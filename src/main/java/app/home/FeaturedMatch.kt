package app.home

/** Opens the detail of the match whose live stream was tapped. */
data class FeaturedMatch(val matchId: Long) : UiEvent()

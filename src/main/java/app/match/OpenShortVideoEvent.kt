package app.match

/** Asks the gallery to open the short video with [id]. */
data class OpenShortVideoEvent(val id: Long) : MatchListBase()

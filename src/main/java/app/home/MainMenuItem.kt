package app.home

/** A main menu entry that opens [link]. */
data class MainMenuItem(val link: String)

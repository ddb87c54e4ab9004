package app.gallery

/** The button of the empty gallery: its text and the link it opens. */
data class EmptyStateButton(val text: String, val link: String)

package app.gallery

/** What the gallery shows when the user has no photos yet; title and message may be null. */
data class EmptyState(val title: String?, val message: String?, val button: EmptyStateButton)

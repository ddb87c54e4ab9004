package app.detail

/**
 * Holds a title and its albums, compared by content.
 */
data class Season(
    val title: String,
    val albums: List<Album>
)

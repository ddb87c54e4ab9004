package app.detail

/**
 * Holds a title and its albums, compared by content; the list tells sections apart by [key].
 */
data class Season(
    val title: String,
    val albums: List<Album>
) {
    val key: String get() = title
}

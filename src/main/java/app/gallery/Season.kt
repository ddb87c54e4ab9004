package app.gallery

/**
 * One season of the photo gallery and its albums; the list tells sections apart by [key].
 */
data class Season(
    val title: String,
    val albums: List<Album>
) {
    val key: String get() = title
}

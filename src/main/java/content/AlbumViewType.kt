package content

/** How the album list lays out its rows: the plain card or the card with details. */
enum class AlbumViewType {
    DEFAULT,
    DETAILS
}

package app.detail

/**
 * Value holder compared by content. items are the album's clips.
 */
data class Album(
    val title: String,
    val totalItems: Int,
    val date: String,
    val moreButton: MoreButton,
    val items: List<Clip>
)

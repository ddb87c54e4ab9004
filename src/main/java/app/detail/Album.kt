package app.detail

/**
 * Value holder compared by content. items is a mutable ArrayList of untyped entries.
 */
data class Album(
    val title: String,
    val totalItems: Int,
    val date: String,
    val moreButton: MoreButton,
    val items: ArrayList<Any>
)

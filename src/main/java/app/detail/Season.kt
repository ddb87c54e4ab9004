package app.detail

/**
 * Holds a title and a mutable ArrayList of untyped entries, compared by content.
 */
data class Season(
    val title: String,
    val items: ArrayList<Any>
)

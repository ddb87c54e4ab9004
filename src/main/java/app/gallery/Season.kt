package app.gallery

/**
 * items is ArrayList<Any>, so entries of different types can be mixed.
 */
data class Season(
    val title: String,
    val items: ArrayList<Any>
)

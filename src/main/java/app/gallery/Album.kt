/*
 * Holds one gallery album's heading details, its more-button and an untyped item list.
 */
package app.gallery

data class Album(
    val title: String,
    val totalItems: Int,
    val date: String,
    val moreButton: MoreButton,
    val items: ArrayList<Any>
)

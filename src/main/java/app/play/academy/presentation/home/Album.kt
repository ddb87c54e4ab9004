/*
 * Plain value holding an album's id, title, photo count, thumbnail and date.
 */
package app.play.academy.presentation.home

data class Album(
    val id: Long,
    val title: String,
    val totalPhotos: Int,
    val thumbnail: String,
    val date: String
)

/*
 * Describes one photo album entry and passes its id to HeaderBase.
 */
package app.adapter

data class Album(
    val id: Long,
    val title: String,
    val thumbnail: String,
    val totalPhotos: Int,
    val date: String,
) : HeaderBase(id)

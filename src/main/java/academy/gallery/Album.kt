/*
 * Gallery entry for one album, with its date already formatted.
 */
package academy.gallery

data class Album(
    val id: Long,
    val thumbnail: String,
    val title: String,
    val totalPhotos: Int,
    val date: String
) : GalleryItem()

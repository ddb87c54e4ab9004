/*
 * Gallery row that groups the latest albums into one list.
 */
package academy.gallery

data class LatestItem(
    val albums: ArrayList<Album>
) : GalleryItem() {

    override fun toString(): String =
        "Latest(albums=$albums)"
}

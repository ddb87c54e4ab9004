/*
 * Holds one album photo's id plus its thumbnail and original image strings.
 */
package academy.album

data class AlbumPhoto(val id: Long, val thumbnail: String, val originalImage: String) {
    override fun toString(): String =
        "Photo(id=$id, thumbnail=$thumbnail, originalImage=$originalImage)"
}

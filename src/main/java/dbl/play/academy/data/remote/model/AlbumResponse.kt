/*
 * Gson-parsed photo album; each nested photo carries a thumbnail and a full image path, and
 * JsonField maps the snake_case keys.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class AlbumResponse(
    val id: Long,
    @JsonField("thumb_img_path")
    val thumbnail: String,
    val name: String,
    val date: String,
    @JsonField("total_photo")
    val totalPhotos: Int,
    val photos: List<Photo>
) {
    /**
     * Pattern for the date text; a getter with no backing field, so Gson neither reads nor writes
     * it.
     */
    val dateFormat get() = "yyyy-MM-dd"

    data class Photo(
        val id: Long,
        @JsonField("thumb_img_path")
        val thumbnail: String,
        @JsonField("img_path")
        val originalImage: String
    )
}

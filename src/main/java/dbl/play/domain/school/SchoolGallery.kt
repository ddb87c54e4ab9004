/*
 * Gson model of one year's photo gallery, each item carrying its thumbnail, photo count and date
 * string.
 */
package dbl.play.domain.school

import com.google.gson.annotations.SerializedName

data class SchoolGallery(
    val year: Int,
    val items: List<Item>
) {
    data class Item(
        val id: Long,
        val thumbnail: String,
        val title: String,
        @SerializedName("total_photo")
        val totalPhotos: Int,
        val date: String
    ) {
        /**
         * Has no backing field, so Gson neither reads nor writes it; it always returns the same
         * fixed pattern string.
         */
        val dateFormat: String
            get() = "yyyy-MM-dd HH:mm:ss"
    }
}

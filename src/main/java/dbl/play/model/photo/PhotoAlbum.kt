/*
 * Holds one photo album as Gson reads it from JSON, with snake_case keys mapped to Kotlin
 * properties and the photos given both as a flat list and grouped by category.
 */
package dbl.play.model.photo

import com.google.gson.annotations.SerializedName as JsonField

data class PhotoAlbum(
    val id: Long,
    @JsonField("content_id") val contentId: Long,
    val title: String,
    @JsonField("thumbnail_path") val thumbnail: String,
    @JsonField("total_photos") val totalPhotos: Int,
    val categories: List<Category>,
    val photos: List<Photo>,
    @JsonField("created_at") val createdAt: String,
    @JsonField("match_id") val matchId: Long?,
    val label: Label?
) {

    /**
     * Has no backing field, so Gson never fills or writes it; it is rebuilt from id on each read.
     */
    val shareUrl: String
        get() = "https://www.sports-league.example/app/photo-gallery/$id"

    fun dateFormat(): String {
        return "yyyy-MM-dd HH:mm:ss"
    }

    data class Category(
        val id: Long,
        @JsonField("category") val name: String,
        val photos: List<Photo>
    )

    data class Label(
        val text: String
    )
}

/*
 * Gson-parsed article list entry with a nullable creation timestamp; dateFormat gives that
 * timestamp's pattern.
 */
package dbl.play.academy.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class ArticlesResponse(
    val id: Long,
    val title: String,
    @JsonField("featured_image_path")
    val thumbnail: String,
    @JsonField("created_at")
    val createdAt: String?
) {
    /**
     * Computed on each call with no backing field, so Gson skips it.
     */
    val dateFormat get() = "yyyy-MM-dd HH:mm:ss"
}

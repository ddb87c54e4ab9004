/*
 * Gson model of a short-video category response: a category id and name holding its list of
 * videos, each with media paths, price, purchase and like state. SerializedName is imported under
 * the alias JsonField and placed on backing fields, mapping JSON keys to these property names.
 */
package dbl.play.model.shortvideo

import com.google.gson.annotations.SerializedName as JsonField

data class ShortVideoResponse(
    val id: Long,
    @field:JsonField("category") val categoryName: String,
    @field:JsonField("short_videos") val shortVideos: List<ShortVideoItem>,
) {

    data class ShortVideoItem(
        val id: Long,
        @field:JsonField("content_id") val contentId: Long,
        @field:JsonField("video_path") val videoPath: String?,
        @field:JsonField("preview_video_path") val previewVideoPath: String,
        @field:JsonField("thumbnail_path") val thumbnailPath: String,
        @field:JsonField("is_purchased") val isPurchased: Boolean,
        val price: Int,
        val label: Label?,
        @field:JsonField("price_before_promo") val priceBeforePromo: Int?,
        @field:JsonField("is_liked") val isLiked: Boolean,
    )

    /**
     * Maps a nested JSON object of which only its text is kept.
     */
    data class Label(val text: String)
}

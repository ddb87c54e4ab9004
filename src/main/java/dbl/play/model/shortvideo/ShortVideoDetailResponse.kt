/*
 * Holds the Gson-deserialized detail of one short video. Snake_case JSON keys are mapped to
 * properties through SerializedName, and the gallery, category and label are held in nested data
 * classes.
 */
package dbl.play.model.shortvideo

import com.google.gson.annotations.SerializedName

data class ShortVideoDetailResponse(
    val id: Long,
    @SerializedName("short_video_gallery") val shortVideoGallery: ShortVideoGallery,
    @SerializedName("short_video_category") val shortVideoCategory: ShortVideoCategory,
    @SerializedName("content_id") val contentId: Long,
    val title: String,
    val thumbnail: String,
    @SerializedName("is_purchased") val isPurchased: Boolean,
    @SerializedName("video_path") val videoPath: String?,
    @SerializedName("preview_video_path") val previewVideoPath: String?,
    val price: Int,
    val label: ShortVideoLabel?,
    @SerializedName("price_before_promo") val priceBeforePromo: Int?,
    @SerializedName("is_liked") val isLiked: Boolean,
    val url: String,
    @SerializedName("additional_url_params") val additionalUrlParam : String,
    @SerializedName("number_of_like") val totalLikes: Int
) {

    data class ShortVideoGallery(
        val id: Long,
        val title: String
    )

    data class ShortVideoCategory(
        val id: Long,
        val name: String
    )

    data class ShortVideoLabel(
        val id: Long,
        val name: String,
        val text: String
    )
}

package dbl.play.model.shortvideo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only videoPath, previewVideoPath, label and priceBeforePromo are declared nullable, so readers
 * must handle their absence; all other fields, including the nested objects, are declared
 * non-null.
 */
data class ShortVideoDetailResponse(
    val id: Long,
    @b_2("short_video_gallery") val shortVideoGallery: ShortVideoGallery,
    @b_2("short_video_category") val shortVideoCategory: ShortVideoCategory,
    @b_2("content_id") val contentId: Long,
    val title: String,
    val thumbnail: String,
    @b_2("is_purchased") val isPurchased: Boolean,
    @b_2("video_path") val videoPath: String?,
    @b_2("preview_video_path") val previewVideoPath: String?,
    val price: Int,
    val label: ShortVideoLabel?,
    @b_2("price_before_promo") val priceBeforePromo: Int?,
    @b_2("is_liked") val isLiked: Boolean,
    val url: String,
    @b_2("additional_url_params") val additionalUrlParam : String,
    @b_2("number_of_like") val totalLikes: Int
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

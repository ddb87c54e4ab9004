package dbl.play.model.photo

import com.google.gson.annotations.SerializedName

data class Photo(
    val id: Long,
    @SerializedName("content_id") val contentId: Long,
    val path: String,
    @SerializedName("thumbnail_path") val thumbnail: String,
    val title: String,
    val description: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("number_of_like") var totalLikes: Int,
    @SerializedName("user_like_status") var likeStatus: Int,
    @SerializedName("is_purchased") val isPurchased: Boolean,
    val price: Int,
    @SerializedName("price_before_promo") val priceBeforePromo: Int?,
    val label: Label?,
    val url: String,
    @SerializedName("additional_url_params") val additionalParams: String
) {
    /**
     * Reads likeStatus, so the state deserialized from JSON is reflected. Only a status of exactly
     * 1 counts as liked. Setting it updates likeStatus and totalLikes together. For example,
     * setting true with 5 likes gives status 1 and 6 likes.
     */
    var isLiked: Boolean
        get() = likeStatus == 1
        set(isLiked) {
            likeStatus = if (isLiked) 1 else 0
            if (isLiked) totalLikes += 1 else totalLikes -= 1
        }

    data class Label(
        val text: String,
    )
}

/*
 * Gson fills two separate banner lists from the keys premium_promo and reguler_promo, spelled
 * exactly as the payload sends them.
 */
package dbl.play.domain.home

import com.google.gson.annotations.SerializedName

data class HomeBanner(
    @SerializedName("premium_promo") val premiumBanners: List<Banner>,
    @SerializedName("reguler_promo") val regularBanners: List<Banner>,
) {
    data class Banner(
        val id: Long,
        @SerializedName("image_path") val image: String,
        @SerializedName("url") val link: String?,
    )
}

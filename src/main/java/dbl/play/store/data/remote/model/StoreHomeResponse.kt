/*
 * Models the store home payload Gson reads from JSON: banners, product categories and titled
 * groups of trending items. Nested classes mirror the JSON nesting, and snake_case keys such as
 * img_path map to camelCase fields.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

data class StoreHomeResponse(
    val banners: List<Banner>,
    @SerializedName("product_categories") val categories: List<Category>,
    val trending: List<Trending>
) {
    /**
     * The url is nullable, so a banner need not link anywhere.
     */
    data class Banner(
        val id: Long,
        val name: String,
        @SerializedName("img_path") val imagePath: String,
        val url: String?
    )

    data class Category(
        val id: Long,
        val name: String,
        @SerializedName("img_path") val imagePath: String
    )

    data class Trending(
        val title: String,
        val items: List<Item>
    ) {
        /**
         * The original price and promo label are nullable, so an item without a promotion carries
         * only its price.
         */
        data class Item(
            val id: Long,
            val name: String,
            @SerializedName("img_path") val imagePath: String,
            val price: Int,
            @SerializedName("price_before_promo") val originalPrice: Int?,
            @SerializedName("promo_label") val promoLabel: dbl.play.store.data.remote.model.PromoLabelResponse?
        )
    }

}

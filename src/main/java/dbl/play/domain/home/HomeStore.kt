/*
 * Gson-parsed titled list of store items, each with a price, an optional pre-promo price and an
 * optional promo label.
 */
package dbl.play.domain.home

import com.google.gson.annotations.SerializedName

data class HomeStore(
    val title: String,
    val items: List<Item>,
) {
    data class Item(
        val id: Long,
        val name: String,
        @SerializedName("img_path") val imagePath: String,
        val price: Int,
        @SerializedName("price_before_promo") val originalPrice: Int?,
        @SerializedName("promo_label") val promoLabel: Label?,
    ) {
        data class Label(
            val id: Long,
            val text: String,
        )
    }
}

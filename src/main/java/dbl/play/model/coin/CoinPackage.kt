/*
 * Holds a purchasable coin package parsed by Gson. The nullable before-promo fields carry the
 * pre-promotion name, amount and price next to the current ones.
 */
package dbl.play.model.coin

import com.google.gson.annotations.SerializedName

data class CoinPackage(
    val id: Int,
    val name: String,
    @SerializedName("name_before_promo")
    val nameBeforePromo: String?,
    val amount: Int,
    val price: Int,
    @SerializedName("sku_id")
    val skudId: String,
    val label: Label?,
    @SerializedName("amount_before_promo")
    val amountBeforePromo: Int?,
    @SerializedName("price_before_promo")
    val priceBeforePromo: Int?,
) {
    /**
     * Label.id is compared against PRICE or AMOUNT.
     */
    data class Label(val id: Int, val text: String) {
        companion object {
            const val PRICE = 1
            const val AMOUNT = 2
        }
    }
}

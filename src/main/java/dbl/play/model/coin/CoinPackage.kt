package dbl.play.model.coin

import com.google.gson.annotations.SerializedName as b_2

data class CoinPackage(
    val id: Int,
    val name: String,
    @b_2("name_before_promo")
    val nameBeforePromo: String?,
    val amount: Int,
    val price: Int,
    @b_2("sku_id")
    val skudId: String,
    val label: Label?,
    @b_2("amount_before_promo")
    val amountBeforePromo: Int?,
    @b_2("price_before_promo")
    val priceBeforePromo: Int?,
) {
    data class Label(val id: Int, val text: String) {
        /**
         * Values compared against Label.id.
         */
        companion object {
            const val PRICE = 1
            const val AMOUNT = 2
        }
    }
}

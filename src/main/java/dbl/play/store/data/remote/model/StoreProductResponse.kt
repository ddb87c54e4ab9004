package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Price, stock and sizes here are product-level. Each Variant carries its own values for them, and
 * variants, sizes and seller may be null rather than empty.
 */
data class StoreProductResponse(
    val id: Long,
    val name: String,
    @b_2("img_path")
    val imagePath: String,
    val description: String,
    @b_2("shipping_and_return")
    val shippingAndReturn: String?,
    val price: Int,
    @b_2("price_before_promo")
    val originalPrice: Int?,
    @b_2("promo_label")
    val promoLabel: PromoLabelResponse?,
    val stock: Int,
    @b_2("stock_lower_limit")
    val stockLowerLimit: Int,
    @b_2("store_product_previews")
    val imagePreviews: List<Image>,
    @b_2("store_product_variants")
    val variants: List<Variant>?,
    @b_2("store_product_sizes")
    val sizes: List<Size>?,
    @b_2("store_seller")
    val seller: Seller?,
) {
    data class Seller(
        val id: Long,
        @b_2("whatsapp_link")
        val whatsappLink: String?,
    )

    /**
     * image takes the same b_2 name "img_path" that imagePath uses in the product and Image.
     */
    data class Variant(
        val id: Long,
        val name: String,
        val stock: Int,
        val price: Int,
        @b_2("price_before_promo")
        val originalPrice: Int?,
        @b_2("promo_label")
        val promoLabel: PromoLabelResponse?,
        @b_2("img_path")
        val image: String,
        @b_2("store_product_sizes")
        val sizes: List<Size>?,
    )

    data class Size(
        val id: Long,
        val name: String,
        val stock: Int,
    )

    data class Image(
        val id: Long,
        @b_2("img_path")
        val imagePath: String,
    )
}

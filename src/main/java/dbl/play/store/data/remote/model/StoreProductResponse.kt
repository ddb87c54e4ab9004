/*
 * Describes a store product as Gson reads it from JSON, with nested classes for its seller,
 * variants, sizes and preview images. @SerializedName maps each snake_case JSON key onto its
 * Kotlin property, and properties without it use their own name as the key. Size lists appear both
 * on the product and inside each Variant.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The nullable properties are the ones whose JSON values may be absent or null; the other
 * properties have non-null Kotlin types.
 */
data class StoreProductResponse(
    val id: Long,
    val name: String,
    @SerializedName("img_path")
    val imagePath: String,
    val description: String,
    @SerializedName("shipping_and_return")
    val shippingAndReturn: String?,
    val price: Int,
    @SerializedName("price_before_promo")
    val originalPrice: Int?,
    @SerializedName("promo_label")
    val promoLabel: PromoLabelResponse?,
    val stock: Int,
    @SerializedName("stock_lower_limit")
    val stockLowerLimit: Int,
    @SerializedName("store_product_previews")
    val imagePreviews: List<Image>,
    @SerializedName("store_product_variants")
    val variants: List<Variant>?,
    @SerializedName("store_product_sizes")
    val sizes: List<Size>?,
    @SerializedName("store_seller")
    val seller: Seller?,
) {
    /**
     * whatsappLink is nullable, so a seller may come without a contact link.
     */
    data class Seller(
        val id: Long,
        @SerializedName("whatsapp_link")
        val whatsappLink: String?,
    )

    /**
     * image takes the same JSON name "img_path" that imagePath uses in the product and Image.
     */
    data class Variant(
        val id: Long,
        val name: String,
        val stock: Int,
        val price: Int,
        @SerializedName("price_before_promo")
        val originalPrice: Int?,
        @SerializedName("promo_label")
        val promoLabel: PromoLabelResponse?,
        @SerializedName("img_path")
        val image: String,
        @SerializedName("store_product_sizes")
        val sizes: List<Size>?,
    )

    /**
     * Size is the element type of both the product's sizes and each Variant's sizes, and each size
     * carries its own stock count.
     */
    data class Size(
        val id: Long,
        val name: String,
        val stock: Int,
    )

    /**
     * Image is the element type of imagePreviews.
     */
    data class Image(
        val id: Long,
        @SerializedName("img_path")
        val imagePath: String,
    )
}

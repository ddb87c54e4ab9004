/*
 * Lightweight product summary with one image URL and an optional promo label.
 */
package app.order

data class RelatedProduct(
    val id: Long,
    val image: String,
    val name: String,
    val price: Int,
    val originalPrice: Int?,
    val promoLabel: String?
)

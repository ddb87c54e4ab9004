/*
 * Product row data; prices are integers, while the original price and promo label are optional.
 */
package store.products

data class Product(
    val id: Long,
    val name: String,
    val image: String,
    val price: Int,
    val originalPrice: Int?,
    val promoLabel: String?
)

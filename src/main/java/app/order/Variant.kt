/*
 * Product variant with its own price, stock and image, plus an optional nested list of sizes.
 */
package app.order

data class Variant(
    val id: Long,
    val name: String,
    val stock: Int,
    val price: Int,
    val originalPrice: Int?,
    val promoLabel: String?,
    val image: String,
    val sizes: ArrayList<Size>?
)

/*
 * Store product details with integer prices; when variants and sizes are both null, clicks bypass
 * the option sheet.
 */
package app.order

data class Product(
    val id: Long,
    val name: String,
    val imagePreviews: ArrayList<String>,
    val description: String,
    val shippingInfo: String?,
    val stock: StockLevel,
    val price: Int,
    val originalPrice: Int?,
    val variants: ArrayList<Variant>?,
    val sizes: ArrayList<Size>?,
    val seller: Seller?
)

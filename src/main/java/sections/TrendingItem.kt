/*
 * One product in a trending sub-section; originalPrice and promoLabel may be null when absent.
 */
package sections

data class TrendingItem(
    val id: Long,
    val name: String,
    val image: String,
    val price: Int,
    val originalPrice: Int?,
    val promoLabel: String?
) : Section {
    override fun toString(): String =
        "Item(id=$id, name=$name, image=$image, price=$price, originalPrice=$originalPrice, promoLabel=$promoLabel)"
}

/*
 * A shipping address; addressId is a Java field, and title holds the address name.
 */
package checkout

data class ShippingAddress(
    @JvmField val addressId: Long,
    val title: String,
    val address: String,
    val phone: String
) {
    override fun toString(): String =
        "ShippingAddress(id=$addressId, title=$title, address=$address, phone=$phone)"
}

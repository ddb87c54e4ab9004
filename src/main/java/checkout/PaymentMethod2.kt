/*
 * Payment method id, name and logo; toString prints PaymentMethod.
 */
package checkout

data class PaymentMethod2(
    @JvmField val paymentMethodId: Long,
    val name: String,
    val logo: String
) {
    override fun toString(): String =
        "PaymentMethod(id=$paymentMethodId, name=$name, logo=$logo)"
}

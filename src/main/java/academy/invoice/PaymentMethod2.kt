/*
 * A payment method with an id and a name. Its bankInfo may be null or hold several labelled lines.
 */
package academy.invoice

data class PaymentMethod2(
    val id: Int,
    val name: String,
    val bankInfo: ArrayList<BankInfo>?
) {
    override fun toString(): String =
        "PaymentMethod(id=$id, name=$name, bankInfo=$bankInfo)"
}

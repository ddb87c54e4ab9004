/*
 * A named label entry that can sit among the payment method list items.
 */
package payment.methods

data class LabelItem(
    val name: String
) : PaymentMethodItem {
    override fun toString(): String = "Label(name=$name)"
}

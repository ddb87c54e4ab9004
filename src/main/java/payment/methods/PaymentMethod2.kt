/*
 * One selectable payment method in the list: its id, display name, optional logo URL and whether
 * it is selected.
 */
package payment.methods

data class PaymentMethod2(
    val methodId: Int,
    val methodName: String,
    val logoUrl: String?,
    val selected: Boolean,
) : PaymentMethodItem {
    fun withSelected(selected: Boolean): PaymentMethod2 = copy(selected = selected)

    override fun toString(): String =
        "Method(id=$methodId, name=$methodName, logo=$logoUrl, isSelected=$selected)"
}

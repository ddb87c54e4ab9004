/*
 * One payment method entry; its toString prints under the shorter label Method.
 */
package chatlist

data class PaymentMethod2(
    val id: Long,
    val logo: String,
    val name: String,
    val isSelected: Boolean
) {
    override fun toString(): String =
        "Method(id=$id, logo=$logo, name=$name, isSelected=$isSelected)"
}

/*
 * One line item of an invoice order, with its price total and quantity.
 */
package app.store.invoice

data class InvoiceItem(
    val id: Long,
    val name: String,
    val description: String?,
    val totalPrice: Int,
    val quantity: Int
) {
    override fun toString(): String =
        "Item(id=$id, name=$name, description=$description, totalPrice=$totalPrice, quantity=$quantity)"
}

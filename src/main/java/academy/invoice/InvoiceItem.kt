/*
 * One invoice line item whose title may be null. Its toString prints it under the name Item.
 */
package academy.invoice

data class InvoiceItem(
    val id: Long,
    val title: String?,
    val description: String,
    val amount: Int
) {
    override fun toString(): String =
        "Item(id=$id, title=$title, description=$description, amount=$amount)"
}

/*
 * Holds one invoice row: its id and number, the Student it belongs to, amount, InvoiceStatus and a
 * date value; toString prints it under the name Item.
 */
package app.invoices

import dbl.play.academy.domain.model.InvoiceStatus

data class InvoiceItem(
    val id: Long,
    val invoiceNumber: String,
    val student: Student,
    val amount: Int,
    val status: InvoiceStatus,
    val date: Long,
) {
    override fun toString(): String =
        "Item(id=$id, invoiceNumber=$invoiceNumber, student=$student, amount=$amount, status=$status, date=$date)"
}

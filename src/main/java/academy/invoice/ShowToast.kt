/*
 * An InvoiceEvent holding a message, sent when paying an invoice fails with one. Its toString
 * prints it as Toast.
 */
package academy.invoice

data class ShowToast(val message: String) : InvoiceEvent() {
    override fun toString(): String =
        "Toast(message=$message)"
}

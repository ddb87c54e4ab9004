/*
 * Event asking the sheet to show message as a toast.
 */
package payment.methods

data class ToastEvent(
    val message: String
) : PaymentSheetEvent() {
    override fun toString(): String = "Toast(message=$message)"
}

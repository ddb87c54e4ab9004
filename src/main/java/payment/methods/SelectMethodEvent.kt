/*
 * Event telling the sheet that a method was chosen for the callback.
 */
package payment.methods

data class SelectMethodEvent(
    val method: PaymentMethod2
) : PaymentSheetEvent() {
    override fun toString(): String = "NotifySelectedMethod(method=$method)"
}

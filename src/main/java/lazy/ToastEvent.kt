/*
 * Event carrying the message the dialog shows as a toast.
 */
package lazy

data class ToastEvent(val message: String) : OrderSummaryEvent() {
    override fun toString(): String = "Toast(message=$message)"
}

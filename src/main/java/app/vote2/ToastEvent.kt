/*
 * Carries a message that the dialog shows as a short toast.
 */
package app.vote2

data class ToastEvent(val message: String) : PurchaseEvent() {
    override fun toString() = "Toast(message=$message)"
}

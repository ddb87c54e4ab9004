/*
 * Event that LoadCategoriesCoroutine sends when a failed load has a message.
 */
package app.customerservice

data class ToastEvent(val message: String) : CustomerServiceBaseState() {
    override fun toString(): String = "Toast(message=$message)"
}

/*
 * Carries a message that the payment screen shows as a toast.
 */
package app.dialog

data class Toast2(val message: String) : BaseAction() {
    override fun toString(): String = "Toast(message=$message)"
}

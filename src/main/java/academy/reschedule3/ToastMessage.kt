/*
 * Screen event carrying a message to show as a toast.
 */
package academy.reschedule3

data class ToastMessage(val message: String): BaseState() {
    override fun toString(): String = "Toast(message=$message)"
}

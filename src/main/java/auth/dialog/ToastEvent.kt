/*
 * Dialog event carrying a message to show as a toast.
 */
package auth.dialog

data class ToastEvent(val message: String) : BaseDialogState() {
    override fun toString(): String = "Toast(message=$message)"
}

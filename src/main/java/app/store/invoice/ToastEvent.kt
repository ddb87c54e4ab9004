/*
 * One-off event whose message the fragment shows as a toast.
 */
package app.store.invoice

data class ToastEvent(val message: String): BaseStateHolder() {
    override fun toString(): String = "Toast(message=$message)"
}

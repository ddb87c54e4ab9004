/*
 * An event whose message the fragment shows as a toast; toString prints it as Toast.
 */
package chatlist

data class ToastEvent(val message: String) : BaseListItem() {
    override fun toString(): String = "Toast(message=$message)"
}

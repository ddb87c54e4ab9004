/*
 * One-off event carrying a text that the fragment shows as a toast.
 */
package app.deleteaccount

internal data class ShowToastEvent(val message: String) : Command() {

    override fun toString(): String = "Toast(message=$message)"
}

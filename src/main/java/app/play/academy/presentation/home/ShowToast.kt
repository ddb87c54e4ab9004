/*
 * Home event that carries the toast message text; toString prints it as Toast.
 */
package app.play.academy.presentation.home

internal data class ShowToast(val message: String) : HomeBase() {
    override fun toString(): String = "Toast(message=$message)"
}

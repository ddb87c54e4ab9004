/*
 * Declares Toast, a ViewState that carries one message string to display.
 */
package app.shortvideo

data class Toast(val message: String) : ViewState()

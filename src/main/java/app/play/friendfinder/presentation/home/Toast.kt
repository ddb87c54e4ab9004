/*
 * Home action carrying a single text message to show.
 */
package app.play.friendfinder.presentation.home

data class Toast(val message: String) : HomeAction()

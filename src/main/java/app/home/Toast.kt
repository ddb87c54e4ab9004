/*
 * UiEvent holding a message string, posted for error and failure texts.
 */
package app.home

data class Toast(val message: String) : UiEvent()

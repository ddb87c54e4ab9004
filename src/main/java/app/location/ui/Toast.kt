/*
 * Event asking the sheet to show a message to the user.
 */
package app.location.ui

data class Toast(val message: String) : LocationEvent()

/*
 * Event carrying the text the reports screen shows as a toast.
 */
package reports

import app.once.UiEvent

data class Toast(val message: String) : UiEvent

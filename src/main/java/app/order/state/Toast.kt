/*
 * A one-off UI event carrying a message that the fragment shows as a toast.
 */
package app.order.state

import app.once.UiEvent

data class Toast(val message: String) : UiEvent

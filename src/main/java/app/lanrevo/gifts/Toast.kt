/*
 * One-off event carrying a message that the fragment shows as a toast.
 */
package app.lanrevo.gifts

import app.once.UiEvent

data class Toast(val message: String) : UiEvent

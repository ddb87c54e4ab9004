/*
 * One-off event carrying a message that the screen shows as a toast.
 */
package academy.articles

import app.once.UiEvent

data class Toast(
    val message: String
) : UiEvent

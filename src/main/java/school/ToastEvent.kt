/*
 * One-off event whose message SchoolAlbumsFragment.renderEvent passes to showToast.
 */
package school

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}

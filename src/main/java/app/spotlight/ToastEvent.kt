/*
 * One-off event whose message the fragment shows as a toast.
 */
package app.spotlight

import app.once.UiEvent

data class Toast(val message:String): UiEvent

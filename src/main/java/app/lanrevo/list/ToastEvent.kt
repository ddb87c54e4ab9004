/*
 * One-shot UI event whose text EventPassportsFragment shows as a toast.
 */
package app.lanrevo.list

import app.once.UiEvent

data class Toast(val message: String) : UiEvent

/*
 * One-off UI event carrying a message, which HistoryFragment shows as a toast.
 */
package academy.leave.history

import app.once.UiEvent

internal data class Toast(val message: String) : UiEvent

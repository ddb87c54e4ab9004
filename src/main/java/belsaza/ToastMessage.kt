package belsaza

import app.once.UiEvent

/**
 * One-off UI event carrying the text shown as a toast.
 */
data class Toast(
    val message: String,
) : UiEvent

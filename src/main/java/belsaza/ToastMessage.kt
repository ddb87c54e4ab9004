package belsaza

import app.once.UiEvent

/**
 * One-off UI event carrying the text shown as a toast.
 */
data class ToastMessage(
    val message: String,
) : UiEvent

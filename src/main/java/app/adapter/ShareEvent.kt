package app.adapter

import app.once.UiEvent

/**
 * One-off message from the public profile, shown as a toast.
 */
data class ShareEvent(val message: String) : UiEvent

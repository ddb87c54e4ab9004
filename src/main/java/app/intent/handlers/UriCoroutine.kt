package app.intent.handlers

import android.net.Uri

/**
 * Registers the uri as an attribution trigger with the handler.
 */
internal suspend fun IntentViewModel.uriCoroutine(uri: Uri): Unit = with(handler) {
    registerTrigger(uri)
}

package app.intent.handlers

import android.net.Uri

/**
 * Forwards the uri to the handler's handleUri.
 */
internal suspend fun IntentViewModel.uriCoroutine(uri: Uri): Unit = with(handler) {
    handleUri(uri)
}

package app.intent.handlers

import android.net.Uri
import android.view.InputEvent

/**
 * Forwards to the handler. The input event may be null.
 */
internal suspend fun IntentViewModel.uriEventCoroutine(uri: Uri, event: InputEvent?): Unit = with(handler) {
    handleUriEvent(uri, event)
}

package app.intent.handlers

import android.net.Uri
import android.view.InputEvent

/**
 * Registers the uri as an attribution source with the handler. The input event may be null.
 */
internal suspend fun IntentViewModel.uriEventCoroutine(uri: Uri, event: InputEvent?): Unit = with(handler) {
    registerSource(uri, event)
}

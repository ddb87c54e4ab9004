/*
 * Turns scanned QR content into a dialog event. The config lookup's action picks a link or a
 * message, the scanner status is reset, and then the matching event is emitted.
 */
package auth.dialog

import dbl.play.core.domain.QrEvent

suspend internal fun DialogViewModel.qrEventCoroutine(
    scannedContent: String
) {
    val response = config.fetchQrEvent(scannedContent)
    // A null response, an unknown action, or a missing URL or message all give null, so only the
    // status reset happens.
    val qrEvent = response?.let {
        when (it.action) {
            "URL" -> {
                val url = it.data?.url ?: return@let null
                QrEvent.Link(url)
            }

            "MSG" -> {
                val message = it.message ?: return@let null
                val icon = it.icon?.let { icon -> QrEvent.Message.Icon.byId(icon) }
                QrEvent.Message(icon, it.title, message)
            }

            else -> null
        }
    }

    setState { resetStatus() }

    when (qrEvent) {
        is QrEvent.Link -> setEvent(OpenLinkEvent(url = qrEvent.url))
        is QrEvent.Message -> {
            val icon = qrEvent.icon?.iconRes
            setEvent(ShowMessageEvent(icon, qrEvent.title, qrEvent.message))
        }

        null -> {}
    }
}

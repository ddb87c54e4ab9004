/*
 * Two event kinds, each tagged with a fixed id: Link carries a url, and Message carries text with
 * an optional title and icon.
 */
package dbl.play.core.domain

import androidx.annotation.DrawableRes
import dbl.play.core.R

sealed class QrEvent(
    val id: String
) {
    data class Link(
        val url: String
    ) : QrEvent(id = ID_LINK)

    data class Message(
        val icon: Icon?,
        val title: String?,
        val message: String,
    ) : QrEvent(id = ID_MESSAGE) {

        enum class Icon(
            val id: String,
            @DrawableRes val iconRes: Int
        ) {
            ERROR(id = "error", iconRes = R.drawable.ic_event_error),
            INFO(id = "info", iconRes = R.drawable.ic_event_info),
            SUCCESS(id = "success", iconRes = R.drawable.ic_event_success);

            companion object {
                /**
                 * Resolves an icon id to its drawable entry, or null when the id matches no entry.
                 */
                fun byId(id: String) = entries.firstOrNull { it.id == id }
            }
        }
    }

    companion object {
        /**
         * Each subclass passes one of these tags as id, so id tells the two kinds apart.
         */
        const val ID_LINK = "URL"
        const val ID_MESSAGE = "MSG"
    }
}

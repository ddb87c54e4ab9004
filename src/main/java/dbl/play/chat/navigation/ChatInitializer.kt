package dbl.play.chat.navigation

import android.content.Context
import androidx.startup.Initializer
import app.deeplink.chat.ChatDeepLinkHandler
import app.deeplink.ModuleRegistry

/**
 * Creates the chat deep-link handler at startup and adds it to [ModuleRegistry].
 */
class ChatInitializer : Initializer<ChatDeepLinkHandler> {
    /**
     * The same handler is returned to androidx.startup and added to ModuleRegistry.handlers, so
     * each call adds one more entry to that list.
     */
    override fun create(context: Context): ChatDeepLinkHandler {
        return ChatDeepLinkHandler(context)
            .also { ModuleRegistry.handlers.add(it) }
    }
    /**
     * With no dependencies, this initializer can run before any other one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

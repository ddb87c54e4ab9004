/*
 * Handles chat deep links whose path prefix is read lazily from the deep_link_host string
 * resource. It allows only ChatRouteFactory as a route and opens ChatActivity.
 */
package app.deeplink.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRoute
import dbl.play.chat.presentation.ChatActivity
import java.util.Collections

class ChatDeepLinkHandler(
    context: Context
) : DeepLinkHandler(context) {
    override val pathPrefix by lazy { context.getString(R.string.deep_link_host) }
    private val authorizedRoutes: Set<DeepLinkRoute> = Collections.singleton(ChatRouteFactory)
    override val authorizedPaths: Set<DeepLinkRoute> get() = authorizedRoutes

    override fun createIntent(uri: Uri): Intent =
        Intent(context, ChatActivity::class.java).apply {
            data = uri
        }
}

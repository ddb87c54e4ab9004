/*
 * Opens PublicProfileActivity with the link as intent data. The prefix string is read from
 * resources on first use, then cached; no paths are listed as authorized.
 */
package deeplink2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRoute
import dbl.play.ui.profile.publicProfile.PublicProfileActivity

class PublicProfileDeepLink(context: Context) : DeepLinkHandler(context) {
    private val pathPrefixLazy = lazy(ContextLambda(context, 0))

    override val authorizedPaths: Set<DeepLinkRoute> = emptySet()

    override val pathPrefix: String
        get() = pathPrefixLazy.value as String

    override fun createIntent(uri: Uri) =
        Intent(context, PublicProfileActivity::class.java).apply { data = uri }
}

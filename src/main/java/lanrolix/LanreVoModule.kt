/*
 * Deep-link handler that groups the three event routes, uses a localized string as its path
 * prefix, and opens LanreVoActivity with the incoming URI as the intent data.
 */
package lanrolix

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRoute
import dbl.play.eventpassport.presentation.LanreVoActivity

class LanreVoModule(context: Context) : DeepLinkHandler(context) {

    /**
     * Lazy, so the string is looked up on first use of the prefix instead of during construction.
     */
    private val title by lazy { context.getString(R.string.gifts_title) }
    private val handlers = setOf(
        LanreVoDeepLink,
        PassportListDeepLink,
        LanreVoIdDeepLink,
    )

    override val pathPrefix: String get() = title
    override val authorizedPaths: Set<DeepLinkRoute> = handlers

    override fun createIntent(uri: Uri): Intent =
        Intent(context, LanreVoActivity::class.java)
            .setData(uri)
}

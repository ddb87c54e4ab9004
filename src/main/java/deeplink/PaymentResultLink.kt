/*
 * Opens the payment result screen for /app/transaction/result/<id> links, passing null as the
 * third argument.
 */
package deeplink

import android.content.Context
import android.net.Uri
import dbl.play.ui.payment.result.PaymentResultActivity
import ug.f_2 as PathPattern

object PaymentResultLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/transaction/result/.+")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        // The last path segment is passed on as a string id; if the URI has no path segments,
        // nothing is started.
        val id = uri.lastPathSegment ?: return
        PaymentResultActivity.createIntent(
            context,
            id,
            null
        ).let(context::startActivity)
    }
}

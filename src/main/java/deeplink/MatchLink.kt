package deeplink

import android.content.Context
import android.net.Uri
import dbl.play.ui.match.detail.MatchDetailTabActivity
import ug.f_2 as PathPattern

/** Opens the match whose id is the link's third segment, as "/app/match/12", on its first tab. */
object MatchLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/match/[0-9]+")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(MatchDetailTabActivity.createIntent(uri.pathSegments[2].toInt(), context, "Link"))
    }
}

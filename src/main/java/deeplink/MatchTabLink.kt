package deeplink

import android.content.Context
import android.net.Uri
import app.match.click.MatchTabType
import dbl.play.ui.match.detail.MatchDetailTabActivity
import ug.f_2 as PathPattern

/** Opens the match whose id is the link's third segment, as "/app/match/12/clips", on [tab]. */
abstract class MatchTabLink(pattern: String, private val tab: MatchTabType) : DeepLinkHandler() {
    private val PATTERN = PathPattern(pattern)
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        val id = uri.pathSegments[2].toInt()
        context.startActivity(MatchDetailTabActivity.createIntentWithTab(context, id, tab, "Link"))
    }
}

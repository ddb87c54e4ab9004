package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink2.UserLink
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import ug.f_2 as PathPattern

/** Opens a user's public profile; the screen reads the id, qr_code and source from the link itself. */
object PublicProfileLink : DeepLinkHandler() {
    private val PATTERN = PathPattern(UserLink.PATH_PATTERN.pattern)
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, PublicProfileActivity::class.java).apply { data = uri })
    }
}

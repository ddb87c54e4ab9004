package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import dbl.play.ui.video.list.VideoActivity
import ug.f_2 as PathPattern

/** Opens the video list; a short video's own link is ShortVideoDetailLink's. */
object ShortVideoLink : DeepLinkHandler() {
    private val PATTERN = PathPattern("/app/short-video")
    override fun getPattern() = PATTERN

    override fun handleLink(context: Context, uri: Uri) {
        context.startActivity(Intent(context, VideoActivity::class.java).putExtra("source", "Link"))
    }
}

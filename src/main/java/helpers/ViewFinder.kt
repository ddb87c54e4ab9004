package helpers

import android.content.Context
import android.content.Intent
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity

/** Intents of the screens that links open. */
object ViewFinder {

    /** Opens the short video [id]; the screen reads it from the "short-video-id" extra. */
    @JvmStatic
    fun shortVideoDetailIntent(context: Context, id: Long): Intent =
        Intent(context, ShortVideoDetailActivity::class.java).putExtra("short-video-id", id)
}

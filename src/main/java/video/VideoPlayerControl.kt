package video

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer

/** Sets up a video player; it builds one player only, which [buildCalled] records. */
class VideoPlayerBuilder(context: Context) {

    @JvmField
    val builder = SimpleExoPlayer.Builder(context)

    @JvmField
    var buildCalled = false
}

/** The video player of the app's screens: ExoPlayer's player, made from a [VideoPlayerBuilder]. */
class VideoPlayerControl(builder: VideoPlayerBuilder) : SimpleExoPlayer(builder.builder)

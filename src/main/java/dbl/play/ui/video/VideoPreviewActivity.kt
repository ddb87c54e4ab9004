/*
 * Builds its whole layout in code, a VideoView inside a FrameLayout, and starts playback as soon
 * as the view has the URI.
 */
package dbl.play.ui.video

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays the video at the "video_uri" extra, with the platform's play, pause and seek controls. */
class VideoPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(FrameLayout(this).apply { addView(videoView) })
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>("video_uri")
        // Anchoring the controller to the video view places its control bar over the video.
        videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
        videoView.setVideoURI(uri)
        videoView.start()
    }
}

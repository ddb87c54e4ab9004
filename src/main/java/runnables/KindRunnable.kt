package runnables

import app.dispatch3.TaskDispatcher
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener

/**
 * Delivers a player event to its listener on the listener's thread. Kind 7: the video renderer
 * was disabled; [value] holds its final decoder counters and the dispatcher's secondary is the
 * listener.
 */
class KindRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {

    override fun run() {
        val listener = (target as TaskDispatcher).secondary as VideoRendererEventListener
        listener.onVideoDisabled(value as DecoderCounters)
    }
}

package app.audio

import app.dispatch3.TaskDispatcher
import com.google.android.exoplayer2.audio.AudioRendererEventListener

/**
 * Hands an audio error on to the listener held as the dispatcher's secondary, on the thread of the
 * Handler it is posted to. [kind] 6 is an audio sink error.
 */
class AudioErrorTask(
    private val eventDispatcher: TaskDispatcher,
    private val error: Exception?,
    private val kind: Int
) : Runnable {

    override fun run() {
        val listener = eventDispatcher.secondary as AudioRendererEventListener? ?: return
        when (kind) {
            6 -> listener.onAudioSinkError(error ?: return)
        }
    }
}

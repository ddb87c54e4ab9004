package session

import android.os.Handler
import android.os.Looper
import errors.LoadError
import java.io.IOException

/**
 * The state of a streaming session's media period: its track loads, where its errors are kept,
 * and whether it is prepared. Work that listeners start on loader threads is posted to [handler].
 */
class SessionHolder(@JvmField val client: Client, @JvmField val onPrepared: Runnable) {

    /** The session's connection to the server; [state] 1 means the server is asked to play. */
    class Client {
        @JvmField
        var state = 0
    }

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val loadTasks = ArrayList<LoadTask>()

    /** Where each track's buffer reaches, in microseconds; Long.MIN_VALUE when a track has ended. */
    @JvmField
    val bufferedPositionsUs = ArrayList<Long>()

    @JvmField
    var usingRtpTcp = false

    @JvmField
    var prepared = false

    @JvmField
    var tracksEnded = false

    @JvmField
    var portBindingRetryCount = 0

    @JvmField
    var preparationError: IOException? = null

    @JvmField
    var playbackError: LoadError? = null

    /** The least buffered position of the tracks that have not ended, or 0 before any buffered. */
    fun getBufferedPositionUs(): Long {
        var least = Long.MAX_VALUE
        for (position in bufferedPositionsUs) {
            if (position != Long.MIN_VALUE && position < least) least = position
        }
        return if (least == Long.MAX_VALUE) 0L else least
    }

    /** Prepares the period once the tracks are all known; later calls do nothing. */
    fun maybeFinishPrepare() {
        if (prepared || !tracksEnded) return
        prepared = true
        onPrepared.run()
    }

    companion object {
        /** Stops the loads over UDP and asks for the media over the session's TCP connection instead. */
        @JvmStatic
        fun retryWithTcp(holder: SessionHolder) {
            holder.usingRtpTcp = true
            for (task in holder.loadTasks) {
                task.cancel()
            }
            holder.client.state = 0
        }
    }
}

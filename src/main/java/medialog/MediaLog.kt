package medialog

import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.SntpClient

/** Logging for the media code, and whether the clock is synced with the time server yet. */
object MediaLog {

    /** Guards reads of [clockSynced] against a sync finishing at the same moment. */
    @JvmField
    val lock = Any()

    @JvmStatic
    val clockSynced: Boolean
        get() = SntpClient.isInitialized()

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}

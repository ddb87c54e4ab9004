package dash

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.Loader
import java.io.IOException

/**
 * The state of a DASH media source that the callbacks of its manifest and time loads read and
 * write: the manifest in hand, when it was loaded, how stale reloads are counted and the offset
 * of the server's clock.
 */
interface DashHolder : DashSource {

    /** Tells the source's listeners when a load starts, ends, fails or is canceled. */
    val eventDispatcher: MediaSourceEventListener.EventDispatcher

    /** The manifest in hand, or null before the first one loads. */
    var manifest: DashManifest?

    /** A dynamic manifest published at or before this time, in microseconds, is stale; C.TIME_UNSET for none. */
    val expiredManifestPublishTimeUs: Long

    /** How many times in a row a stale dynamic manifest was loaded again. */
    var staleManifestReloadAttempt: Int

    val loadErrorPolicy: LoadErrorHandlingPolicy

    val handler: Handler

    /** Loads the manifest again. */
    val refreshManifestRunnable: Runnable

    /** Set when the manifest can't be loaded; thrown to the player. */
    var manifestFatalError: IOException?

    var manifestLoadPending: Boolean

    var manifestLoadStartTimestampMs: Long

    var manifestLoadEndTimestampMs: Long

    /** Guards [manifestUri]. */
    val manifestUriLock: Any

    var manifestUri: Uri

    /** The server's clock less this device's elapsed real time, in milliseconds. */
    var elapsedRealtimeOffsetMs: Long

    /** Where the manifest and the server's time are read from. */
    val dataSource: DataSource

    val loader: Loader

    /** The id of the manifest's first period. */
    var firstPeriodId: Int

    /** Syncs the clock with a time server, then goes on with the manifest. */
    fun loadNtpTimeOffset()
}

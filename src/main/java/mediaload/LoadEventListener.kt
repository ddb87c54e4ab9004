package mediaload

import com.google.android.exoplayer2.upstream.Loader
import java.io.IOException

/** Hears how each load of a loader ends, and decides what follows a failed one. */
interface LoadEventListener {

    fun onLoadCompleted(loadable: MediaLoadData, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun onLoadCanceled(loadable: MediaLoadData, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean)

    fun onLoadError(loadable: MediaLoadData, error: IOException, errorCount: Int): Loader.LoadErrorAction
}

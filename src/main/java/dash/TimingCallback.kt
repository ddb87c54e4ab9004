package dash

import com.google.android.exoplayer2.upstream.Loader
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.util.Log
import java.io.IOException
import source.Report

/**
 * Hears the load of a DASH source's server time. The time read, less the elapsed real time when
 * it arrived, is the source's clock offset; with or without it the source goes on with its
 * manifest. A failed time load is never tried again.
 */
class TimingCallback(private val source: DashHolder) : Loader.Callback<ParsingLoadable<Long>> {

    override fun onLoadCompleted(loadable: ParsingLoadable<Long>, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        source.eventDispatcher.loadCompleted(Report(loadable.dataSpec), loadable.type)
        source.elapsedRealtimeOffsetMs = loadable.result!! - elapsedRealtimeMs
        source.processManifest(true)
    }

    override fun onLoadCanceled(loadable: ParsingLoadable<Long>, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        source.eventDispatcher.loadCanceled(Report(loadable.dataSpec), loadable.type)
    }

    override fun onLoadError(
        loadable: ParsingLoadable<Long>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        source.eventDispatcher.loadError(Report(loadable.dataSpec), loadable.type, error, true)
        Log.e("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        return Loader.DONT_RETRY
    }
}

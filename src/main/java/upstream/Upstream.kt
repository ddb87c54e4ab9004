package upstream

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.Loader
import java.io.IOException

/** Something a loader loads. */
typealias LoadEvent = Loader.Loadable

/** Told how the loads of a media source end. */
interface MediaSourceEventListener {

    fun onLoadCompleted(event: LoadEvent, elapsedRealtimeMs: Long, loadDurationMs: Long)

    fun onLoadCanceled(event: LoadEvent, startTimeMs: Long, elapsedMs: Long, canceled: Boolean)

    /** Decides whether a failed load is tried again, and after how long. */
    fun onLoadError(event: LoadEvent, error: IOException, errorCount: Int): Loader.LoadErrorAction
}

/** A load error that carries the code of its cause, such as 2008 for a read past the data's end. */
open class ErrorWithCode(@JvmField val code: Int, message: String?, cause: Throwable?) : IOException(message, cause)

/** How often and how soon failed media loads are tried again: ExoPlayer's default policy. */
open class LoadErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy()

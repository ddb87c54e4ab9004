package session

import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.upstream.Loader

/** One track's load in a streaming session: the loadable, the loader that runs it, and where its samples go. */
class LoadTask(@JvmField val loadInfo: LoadInfo, @JvmField val trackOutput: TrackOutput, private val loader: Loader) {

    /** The loadable that this task runs. */
    class LoadInfo(@JvmField val loadable: SourceEvent)

    /** Whether the loader is still at work. */
    @JvmField
    var canceled = false

    fun cancel() {
        if (canceled) return
        canceled = true
        loader.cancelLoading()
    }
}

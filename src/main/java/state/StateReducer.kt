package state

import app.detail.LoadingStatus
import app.detail.MyClipsState
import app.gallery.LoadedState
import app.gallery.MyPhotosState
import app.mystatistics.MyStatisticsState
import app.mystatistics.StatisticsLoadingState

/**
 * Puts a profile list into its loading status before it loads again: kind 17 the clips, kind 19
 * the photos, any other kind the statistics.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        17 -> (state as MyClipsState).withStatus(LoadingStatus)
        19 -> (state as MyPhotosState).copy(status = LoadedState)
        else -> (state as MyStatisticsState).copy(status = StatisticsLoadingState)
    }
}

package app.detail

import app.gallery.MyPhotosState
import app.gallery.PhotosIdleState
import app.mystatistics.IdleState
import app.mystatistics.MyStatisticsState

class StateReducer(
    private val list: List<Season>,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The incoming state is ignored: kind 0 builds clips, 1 photos, any other value statistics.
     */
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> MyClipsState(list, IdleStatus)
            1 -> MyPhotosState(list, PhotosIdleState.instance)
            else -> MyStatisticsState(list, IdleState.instance)
        }
    }
}

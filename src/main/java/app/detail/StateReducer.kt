package app.detail

import app.gallery.MyPhotosState
import app.gallery.LoadingState as PhotosIdleStatus
import app.mystatistics.IdleState
import app.mystatistics.MyStatisticsState

class StateReducer(
    list: List<*>,
    private val kind: Int
) : Function1<Any?, Any?> {

    /** The list goes into whichever state the kind picks, so it is typed by the field it fills. */
    @Suppress("UNCHECKED_CAST")
    private val list = list as List<Nothing>

    /**
     * The incoming state is ignored: kind 0 builds clips, 1 photos, any other value statistics.
     */
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> MyClipsState(list, IdleStatus)
            1 -> MyPhotosState(list, PhotosIdleStatus)
            else -> MyStatisticsState(list, IdleState.instance)
        }
    }
}

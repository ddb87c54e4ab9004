package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.customview.poolingcontainer.PoolingContainerListener

object ViewInflater {

    /** Inflates [layoutId] with the inflater of [parent]'s context. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /**
     * Releases a view's pooling container listeners, the last added first, and gives back the error
     * that tells how many were released.
     */
    @JvmStatic
    fun releaseError(listeners: List<*>, lastIndex: Int): Throwable {
        for (index in lastIndex downTo 0) {
            (listeners[index] as PoolingContainerListener).onRelease()
        }
        return IllegalStateException("${lastIndex + 1} pooling container listeners released")
    }
}

package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners registered on one view, kept under a view tag; they are called
 * in reverse order of registration when the view leaves its pool.
 */
class PoolingListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}

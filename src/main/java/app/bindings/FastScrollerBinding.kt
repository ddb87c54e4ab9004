/*
 * Subclass of GalleryBinding that keeps thumbList in step with the superclass's adapterState and
 * selectedItems. requestRebind replaces the pending bits with 4. executeBindings reads and clears
 * the bits under the lock, then shows or hides thumbList and refills its adapter. Unlike the other
 * bindings here, dirtyFlags starts at 0, so nothing is pending until some code sets a bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bindings

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import gun0912.tedimagepicker.base.BaseRecyclerViewAdapter as ItemAdapter
import ui.options.SelectionMode
import com.bumptech.glide.c_2
import dbl.play.R
import gun0912.tedimagepicker.base.FastScroller

class FastScrollerBinding(
    rootView: View,
    fastScroller: FastScroller,
    recyclerView: RecyclerView,
    otherRecyclerView: RecyclerView,
    frameLayout: FrameLayout
) : GalleryBinding(rootView, fastScroller, recyclerView, otherRecyclerView, frameLayout) {

    private var dirtyFlags: Long = 0L

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val adapterSelection = this.adapterState
        val items = this.selectedItems
        var multiSelect = false
        // Bits 1 and 4 drive visibility. The flag is true only when adapterState is the
        // SelectionMode.MULTI constant itself, so any other mode, or null, gives false.
        val stateFlags = 5L and dirtyFlags
        if (stateFlags != 0L && adapterSelection === SelectionMode.MULTI) {
            multiSelect = true
        }
        val itemsFlags = dirtyFlags and 6L
        if (stateFlags != 0L) {
            this.thumbList.setVisibility(c_2.e(multiSelect))
        }
        // Bits 2 and 4 drive the list contents. A null list leaves the adapter's current data in
        // place. An adapter that is not a BaseRecyclerViewAdapter is skipped by the safe cast.
        if (itemsFlags != 0L) {
            val recyclerView = this.thumbList
            if (items != null) {
                val adapter = recyclerView.adapter as? ItemAdapter<Any?, *>
                adapter?.replaceAll(items, true)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun requestRebind() {
        synchronized(this) {
            this.dirtyFlags = 4L
        }
        this.scheduleRebind()
    }

    companion object {
        val idMap = SparseIntArray().apply {
            put(R.id.scroller, 2)
            put(R.id.body, 3)
            put(R.id.replay_watcher_viewfinder_holder, 4)
        }
    }
}

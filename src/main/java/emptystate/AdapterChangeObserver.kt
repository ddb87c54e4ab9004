package emptystate

import androidx.recyclerview.widget.RecyclerView
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView

/** Recomputes the empty state of [list] whenever its adapter's items change. */
class AdapterChangeObserver(@JvmField val kind: Int, @JvmField val list: EmptyRecyclerView) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() = list.updateEmptyState()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = list.updateEmptyState()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = list.updateEmptyState()
}

package app.listing2

import androidx.recyclerview.widget.GridLayoutManager
import app.school.Header
import ui.binding.DelegateListAdapter

/** A section's header spans the whole row of the grid; each player takes one column. */
class RosterSpanSizeLookup(
    private val adapter: DelegateListAdapter<*>,
    private val manager: GridLayoutManager,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.currentList[position] is Header) manager.spanCount else 1
}

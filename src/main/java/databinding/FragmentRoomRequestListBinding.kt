package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/** The chat room request list: a refresh layout (also the root) over the list and its empty state. */
class FragmentRoomRequestListBinding(
    @JvmField val srlRefresh: SwipeRefreshLayout,
    @JvmField val empty: EmptyStateBinding,
    @JvmField val list: RecyclerView,
    private val rootView: View
) : ViewBinding {

    override fun getRoot(): View = rootView
}

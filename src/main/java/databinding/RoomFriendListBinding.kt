package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import dbl.play.chat.R

/** The friends' chat rooms list: refresh, the rooms, and the empty state with its message. */
class RoomFriendListBinding(
    private val rootView: View,
    @JvmField val srlRefresh: SwipeRefreshLayout,
    @JvmField val rvRooms: RecyclerView,
    @JvmField val layoutEmpty: LayoutEmpty
) : ViewBinding {

    /** The empty state: a scroll view holding the message. */
    class LayoutEmpty(@JvmField val nsvEmpty: View, @JvmField val tvEmpty: TextView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): RoomFriendListBinding = RoomFriendListBinding(
            view,
            requiredView(view, R.id.srlRefresh),
            requiredView(view, R.id.rvRooms),
            LayoutEmpty(requiredView(view, R.id.nsvEmpty), requiredView(view, R.id.tvEmpty))
        )
    }
}

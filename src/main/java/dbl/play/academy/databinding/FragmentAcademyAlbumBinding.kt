/*
 * Holds the album screen's views exactly as its binder passes them. Each field is set once from
 * the constructor, and the toolbar is held as an app.ui.binding5 ToolbarLayoutBinding.
 */
package dbl.play.academy.databinding

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding5.ToolbarLayoutBinding

/** The views of layout fragment_academy_album, in the order AlbumBindingFunction.kt passes them. */
class FragmentAcademyAlbumBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbarLayout: ToolbarLayoutBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val ratingMatch: TextView,
    @JvmField val uploadCoach: TextView,
    @JvmField val picCount: TextView
) : ViewBinding {

    /**
     * Returns the coordinator given as rootView.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}

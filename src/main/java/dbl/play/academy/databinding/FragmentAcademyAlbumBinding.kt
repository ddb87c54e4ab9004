package dbl.play.academy.databinding

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding5.ToolbarLayoutBinding
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout fragment_academy_album, in the order AlbumBindingFunction.kt passes them. */
class FragmentAcademyAlbumBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val view_coordinatorInclude: ToolbarLayoutBinding,
    @JvmField val viewRecyclerView: View,
    @JvmField val viewRefreshLayout: View,
    @JvmField val textRatingMatch: View,
    @JvmField val textUploadCoach: View,
    @JvmField val textPicCount: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    val coordinator: View get() = requiredView(rootView, R.id.coordinator)

    val recyclerView: RecyclerView get() = requiredView(rootView, R.id.recyclerView)

    val refreshLayout: SwipeRefreshLayout get() = requiredView(rootView, R.id.refreshLayout)

    val ratingMatch: TextView get() = requiredView(rootView, R.id.ratingMatch)

    val uploadCoach: TextView get() = requiredView(rootView, R.id.uploadCoach)

    val picCount: TextView get() = requiredView(rootView, R.id.picCount)
}

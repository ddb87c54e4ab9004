package dbl.play.academy.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/** The views of layout fragment_academy_album, in the order AlbumBindingFunction.kt passes them. */
class FragmentAcademyAlbumBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val viewCoordinatorInclude: View,
    @JvmField val viewRecyclerView: View,
    @JvmField val viewRefreshLayout: View,
    @JvmField val textRatingMatch: View,
    @JvmField val textUploadCoach: View,
    @JvmField val textPicCount: View
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}

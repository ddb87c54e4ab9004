package dbl.play.academy.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/** The views of layout fragment_academy_home, in the order HomeBinder.kt passes them. */
class FragmentAcademyHomeBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val srlRefresh: SwipeRefreshLayout
) : ViewBinding {

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentAcademyHomeBinding = app.play.academy.presentation.home.HomeBinder.invoke(view)
    }
}

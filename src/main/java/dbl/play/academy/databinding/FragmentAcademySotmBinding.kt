/*
 * Holds the sotm screen's views as its factory passes them; the field named toolbar is a
 * ToolbarLayoutBinding, not a Toolbar view.
 */
package dbl.play.academy.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding5.ToolbarLayoutBinding
import dbl.play.academy.R

/** The views of layout fragment_academy_sotm, in the order SotmBindingFactory.kt passes them. */
class FragmentAcademySotmBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val toolbar: ToolbarLayoutBinding,
    @JvmField val rvSotmList: RecyclerView,
    @JvmField val refreshLayout: SwipeRefreshLayout
) : ViewBinding {

    /**
     * Returns the coordinator passed in as rootView.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}

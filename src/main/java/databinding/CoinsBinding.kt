package databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.ui.binding3.MultiLayoutBinding
import dbl.play.ui.widget.CalligraphyDefaultTabLayout

/** The coins screen: the balance header card over tabs and their pages. */
class CoinsBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val header: MultiLayoutBinding,
    @JvmField val tabs: CalligraphyDefaultTabLayout,
    @JvmField val pager: ViewPager
) : ViewBinding {

    override fun getRoot(): View = rootView
}

/*
 * Wraps views that someone else has already found: a toolbar include, a tab row and a page swiper
 * under a coordinator root. It has no inflate or bind of its own.
 */
package dbl.play.store.databinding

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.ToolbarBinding
import com.google.android.material.tabs.TabLayout
import databinding.requiredView
import dbl.play.store.R

/** The views of layout fragment_store_my_order, in the order StoreMyOrderBindingFactory.kt passes them. */
class FragmentStoreMyOrderBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val includeToolbar: ToolbarBinding,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    /**
     * This getter runs a fresh lookup from the root on every read. Nothing stores the result.
     */
    val toolbarCustomTitle: TextView get() = requiredView(rootView, R.id.toolbar_custom_title)
}

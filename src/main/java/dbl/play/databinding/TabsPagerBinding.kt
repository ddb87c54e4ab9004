/*
 * Binds a tab strip and a pager found by id under a root of any view type; bind keeps the root
 * uncast.
 */
package dbl.play.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import databinding.requiredView
import dbl.play.R

/** A tab strip over the pager whose pages its tabs name. */
class TabsPagerBinding(
    private val rootView: View,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Unlike the other bindings, bind makes no cast here, so any root type is accepted.
         */
        @JvmStatic
        fun bind(view: View): TabsPagerBinding = TabsPagerBinding(view, requiredView(view, R.id.tabLayout), requiredView(view, R.id.viewPager))
    }
}

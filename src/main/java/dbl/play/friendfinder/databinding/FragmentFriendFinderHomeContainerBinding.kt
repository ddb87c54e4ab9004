package dbl.play.friendfinder.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import binding.EmptyStateBinding
import com.google.android.material.tabs.TabLayout

/** The views of layout fragment_friend_finder_home_container, in the order HomeContainerBindingFactory.kt passes them. */
class FragmentFriendFinderHomeContainerBinding(
    private val rootView: RelativeLayout,
    @JvmField val includeToolbarInfo: EmptyStateBinding,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): FragmentFriendFinderHomeContainerBinding = app.play.friendfinder.presentation.home.HomeContainerBindingFactory.bind(view)
    }
}

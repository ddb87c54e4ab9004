package dbl.play.databinding

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.home.HomeFragmentBinder
import app.ui.binding3.HomeFragmentBinding
import app.ui.binding3.MaterialCardBinding
import app.ui.binding3.MultiLayoutBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.R

/**
 * Layout fragment_home as [HomeFragmentBinder] binds it, under the names that HomeFragment reads: the sections are
 * the binder's own bindings (a ListLayoutBinding each list section, a BankOptionBinding the featured news and the
 * featured products), which the sections' click kinds read.
 */
class FragmentHomeBinding(@JvmField val home: HomeFragmentBinding) : ViewBinding {
    @JvmField val srlRefresh = home.srlRefresh
    @JvmField val coinAndExplorePassport = home.coinSection
    @JvmField val featuredNews = home.bankOption
    @JvmField val featuredLivestream = home.listLayout
    @JvmField val header = HeaderBinding(home.materialCard)
    @JvmField val questBanner = home.homeImage
    @JvmField val featuredGallery = home.listLayout2
    @JvmField val featuredVideos = home.listLayout3
    @JvmField val ribbonContainer = home.gridLayout
    @JvmField val nineHoleView = home.questCard
    @JvmField val joinTeamView = home.questSummary
    @JvmField val promotion1 = home.recyclerView
    @JvmField val promotion2 = home.secondRecyclerView
    @JvmField val featuredProducts = home.tabbedLayout
    @JvmField val searchButton = home.titleText
    @JvmField val latestNews = home.listLayout4

    override fun getRoot(): SwipeRefreshLayout = home.root

    /** The header card, the binder's MaterialCardBinding ([card], which the sign-in kind reads), by its views' names. */
    class HeaderBinding(@JvmField val card: MaterialCardBinding) : ViewBinding {
        @JvmField val toolbarLayout = ToolbarLayoutBinding.bind(card.subtitle as MultiLayoutBinding)
        @JvmField val anonymousText = card.title as MaterialButton
        @JvmField val badge = card.image as ShapeableImageView
        @JvmField val badgeAnchor: AppCompatImageView = requiredChildView(card.layout, R.id.imageTicketCategory)
        @JvmField val greetingLayout = card.card as RelativeLayout
        @JvmField val contributeName: TextView = card.caption
        @JvmField val verifiedView = card.detail as AppCompatImageView

        override fun getRoot(): RelativeLayout = card.layout
    }

    class ToolbarLayoutBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: MaterialToolbar
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            /** The header's app bar as MultiLayoutBinding.bindAppBar binds it: its toolbar is second. */
            @JvmStatic
            fun bind(appBar: MultiLayoutBinding): ToolbarLayoutBinding =
                ToolbarLayoutBinding(appBar.root as AppBarLayout, appBar.second as MaterialToolbar)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentHomeBinding = FragmentHomeBinding(HomeFragmentBinder.binder(view))
    }
}

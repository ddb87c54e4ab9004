package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.BankOptionBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.requiredView
import dbl.play.R
import dbl.play.ui.home.HomeCoinSectionView
import dbl.play.ui.quest.QuestSummaryView

/** The views of layout fragment_home that the code reaches. */
class FragmentHomeBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val toolbarCustomTitle: TextView,
    @JvmField val coinAndExplorePassport: HomeCoinSectionView,
    @JvmField val bankOptionRoot: BankOptionRootBinding,
    @JvmField val listRoot: RecyclerView,
    @JvmField val cardRoot: CardRootBinding,
    @JvmField val homeImage: ShapeableImageView,
    @JvmField val listRoot2: RecyclerView,
    @JvmField val listRoot3: RecyclerView,
    @JvmField val gridLayout: GridLayout,
    @JvmField val questCard: MaterialCardView,
    @JvmField val questSummary: QuestSummaryView,
    @JvmField val recyclerView0415: RecyclerView,
    @JvmField val secondRecyclerView: RecyclerView,
    @JvmField val tabbedRoot: TabbedRootBinding,
    @JvmField val titleText0605: AppCompatTextView,
    @JvmField val listRoot4: RecyclerView,
    @JvmField val srlRefresh: SwipeRefreshLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val searchButton: Button,
    @JvmField val ribbonContainer: LinearLayout,
    @JvmField val featuredNews: FeaturedNewsBinding,
    @JvmField val featuredLivestream: FeaturedLivestreamBinding,
    @JvmField val featuredGallery: FeaturedGalleryBinding,
    @JvmField val featuredProducts: BankOptionBinding,
    @JvmField val featuredVideos: FeaturedVideosBinding,
    @JvmField val latestNews: LatestNewsBinding,
    @JvmField val nineHoleView: View,
    @JvmField val joinTeamView: QuestSummaryView,
    @JvmField val promotion1: RecyclerView,
    @JvmField val promotion2: RecyclerView,
    @JvmField val questBanner: ImageView,
    @JvmField val category: TextView,
    @JvmField val sectionLayout: LinearLayout,
    @JvmField val were: WereBinding,
    @JvmField val state: StateBinding,
    @JvmField val bankOptionIcon: AppCompatImageView,
    @JvmField val listRecycler: RecyclerView,
    @JvmField val listRecycler2: RecyclerView,
    @JvmField val listRecycler3: RecyclerView,
    @JvmField val listRecycler4: RecyclerView
) : ViewBinding {

    override fun getRoot(): SwipeRefreshLayout = rootView

    class ToolbarBinding(
        private val rootView: MaterialToolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): MaterialToolbar = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ToolbarBinding = ToolbarBinding(
                view as MaterialToolbar,
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    class BankOptionRootBinding(
        private val rootView: LinearLayout,
        @JvmField val indicatorView: DotsIndicator,
        @JvmField val bankOptionIcon: AppCompatImageView,
        @JvmField val viewPager: ViewPager2
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): BankOptionRootBinding = BankOptionRootBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.indicatorView),
                requiredChildView(view, R.id.bankOptionIcon),
                requiredChildView(view, R.id.viewPager)
            )
        }
    }

    class CardRootBinding(
        private val rootView: LinearLayout,
        @JvmField val appBar: AppBarLayout,
        @JvmField val cardButton: MaterialButton,
        @JvmField val shapeableImage: ShapeableImageView,
        @JvmField val imageTicketCategory: AppCompatImageView,
        @JvmField val cardIcon: AppCompatImageView,
        @JvmField val cardText: TextView,
        @JvmField val cardLayout: RelativeLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): CardRootBinding = CardRootBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.appBar),
                requiredChildView(view, R.id.cardButton),
                requiredChildView(view, R.id.shapeableImage),
                requiredChildView(view, R.id.imageTicketCategory),
                requiredChildView(view, R.id.cardIcon),
                requiredChildView(view, R.id.cardText),
                requiredChildView(view, R.id.cardLayout)
            )
        }
    }

    class TabbedRootBinding(
        private val rootView: LinearLayout,
        @JvmField val bankOptionIcon: AppCompatImageView,
        @JvmField val tabbedRecycler: RecyclerView,
        @JvmField val tabLayout: TabLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): TabbedRootBinding = TabbedRootBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.bankOptionIcon),
                requiredChildView(view, R.id.tabbedRecycler),
                requiredChildView(view, R.id.tabLayout)
            )
        }
    }

    class HeaderBinding(
        private val rootView: LinearLayout,
        @JvmField val toolbarLayout: ToolbarLayoutBinding,
        @JvmField val anonymousText: TextView,
        @JvmField val badgeAnchor: View,
        @JvmField val badge: ImageView,
        @JvmField val greetingLayout: LinearLayout,
        @JvmField val contributeName: TextView,
        @JvmField val verifiedView: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HeaderBinding = HeaderBinding(
                view as LinearLayout,
                ToolbarLayoutBinding.bind(requiredChildView(view, R.id.toolbarLayout)),
                requiredChildView(view, R.id.anonymousText),
                requiredChildView(view, R.id.badgeAnchor),
                requiredChildView(view, R.id.badge),
                requiredChildView(view, R.id.greetingLayout),
                requiredChildView(view, R.id.contributeName),
                requiredChildView(view, R.id.verifiedView)
            )
        }
    }

    class ToolbarLayoutBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: MaterialToolbar
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): ToolbarLayoutBinding = ToolbarLayoutBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar)
            )
        }
    }

    class FeaturedNewsBinding(
        private val rootView: LinearLayout,
        @JvmField val mainView: View,
        @JvmField val sideView: View,
        @JvmField val extraView: View,
        @JvmField val sectionLayout: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): FeaturedNewsBinding = FeaturedNewsBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.mainView),
                requiredChildView(view, R.id.sideView),
                requiredChildView(view, R.id.extraView),
                requiredChildView(view, R.id.sectionLayout)
            )
        }
    }

    class FeaturedLivestreamBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val exploreButton: Button,
        @JvmField val sectionLayout: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): FeaturedLivestreamBinding = FeaturedLivestreamBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.recyclerView),
                requiredChildView(view, R.id.exploreButton),
                requiredChildView(view, R.id.sectionLayout)
            )
        }
    }

    class FeaturedGalleryBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val exploreButton: Button,
        @JvmField val sectionLayout: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): FeaturedGalleryBinding = FeaturedGalleryBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.recyclerView),
                requiredChildView(view, R.id.exploreButton),
                requiredChildView(view, R.id.sectionLayout)
            )
        }
    }

    class FeaturedVideosBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val exploreButton: Button,
        @JvmField val sectionLayout: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): FeaturedVideosBinding = FeaturedVideosBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.recyclerView),
                requiredChildView(view, R.id.exploreButton),
                requiredChildView(view, R.id.sectionLayout)
            )
        }
    }

    class LatestNewsBinding(
        private val rootView: LinearLayout,
        @JvmField val recyclerView: RecyclerView,
        @JvmField val exploreButton: Button,
        @JvmField val sectionLayout: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): LatestNewsBinding = LatestNewsBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.recyclerView),
                requiredChildView(view, R.id.exploreButton),
                requiredChildView(view, R.id.sectionLayout)
            )
        }
    }

    class WereBinding(
        private val rootView: LinearLayout,
        @JvmField val nineHoleView: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): WereBinding = WereBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.nineHoleView)
            )
        }
    }

    class StateBinding(
        private val rootView: LinearLayout,
        @JvmField val mainMenu: View
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): StateBinding = StateBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.mainMenu)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentHomeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding =
            bind(inflater.inflate(R.layout.fragment_home, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentHomeBinding = FragmentHomeBinding(
            view as SwipeRefreshLayout,
            ToolbarBinding.bind(requiredView(view, R.id.toolbar)),
            requiredView(view, R.id.toolbar_custom_title),
            requiredView(view, R.id.coinSection),
            BankOptionRootBinding.bind(requiredView(view, R.id.bankOptionRoot)),
            requiredView(view, R.id.listRoot),
            CardRootBinding.bind(requiredView(view, R.id.cardRoot)),
            requiredView(view, R.id.homeImage),
            requiredView(view, R.id.listRoot2),
            requiredView(view, R.id.listRoot3),
            requiredView(view, R.id.gridLayout),
            requiredView(view, R.id.questCard),
            requiredView(view, R.id.questSummary),
            requiredView(view, R.id.recyclerView_0415),
            requiredView(view, R.id.secondRecyclerView),
            TabbedRootBinding.bind(requiredView(view, R.id.tabbedRoot)),
            requiredView(view, R.id.titleText_0605),
            requiredView(view, R.id.listRoot4),
            requiredView(view, R.id.srlRefresh),
            HeaderBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.searchButton),
            requiredView(view, R.id.ribbonContainer),
            FeaturedNewsBinding.bind(requiredView(view, R.id.featuredNews)),
            FeaturedLivestreamBinding.bind(requiredView(view, R.id.featuredLivestream)),
            FeaturedGalleryBinding.bind(requiredView(view, R.id.featuredGallery)),
            requiredView<LinearLayout>(view, R.id.featuredProducts).let {
                BankOptionBinding(it, requiredChildView(it, R.id.sideView), requiredChildView(it, R.id.extraView), requiredChildView(it, R.id.mainView), 3)
            },
            FeaturedVideosBinding.bind(requiredView(view, R.id.featuredVideos)),
            LatestNewsBinding.bind(requiredView(view, R.id.latestNews)),
            requiredView(view, R.id.nineHoleView),
            requiredView(view, R.id.joinTeamView),
            requiredView(view, R.id.promotion1),
            requiredView(view, R.id.promotion2),
            requiredView(view, R.id.questBanner),
            requiredView(view, R.id.category),
            requiredView(view, R.id.sectionLayout),
            WereBinding.bind(requiredView(view, R.id.were)),
            StateBinding.bind(requiredView(view, R.id.state)),
            requiredView(view, R.id.bankOptionIcon),
            requiredView(view, R.id.listRecycler),
            requiredView(view, R.id.listRecycler2),
            requiredView(view, R.id.listRecycler3),
            requiredView(view, R.id.listRecycler4)
        )
    }
}

/*
 * Renders either a home feed of mixed sections or one of the nested lists inside those sections,
 * chosen by kind. With kind MIXED, each SectionItem picks a view type. Binding a banner, category
 * or trending section then installs a child adapter: another SectionAdapter with kind BANNER or
 * CATEGORY, or a ProductAdapter. The other kinds ignore the view type and build a single holder
 * shape from their own layout. If a required child view is missing, a NullPointerException names
 * that view's resource.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.image.attach.ImageRequestBuilder
import app.paging.SpacingItemDecoration
import app.session.DpUtils
import app.ui.binding.ImageBinding
import app.ui.binding.LinearBinding
import app.ui.binding.RecyclerLayoutBinding
import app.ui.binding.TextBinding
import app.ui.click2.FrameViewHolder
import app.home.adapter.GridSpanProvider as CategorySpanLookup
import app.home.adapter.TabDataUpdater as TrendingTabListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import dbl.play.core.presentation.widget.recyclerView.SpannedGridLayoutManager
import imageloader.ImageLoaders
import sections.BannerItem
import sections.BannerSection
import sections.BindingHolder
import sections.CategoryItem
import sections.CategorySection
import sections.GridHolder
import sections.LinearHolder
import sections.RelativeHolder
import sections.SearchSection
import sections.SectionItem
import sections.SubSection
import sections.TrendingSection

/**
 * items must hold the type each kind expects: SectionItem for MIXED, BannerItem for BANNER,
 * CategoryItem for CATEGORY and String for SLIDES. A mismatch fails with ClassCastException when
 * that position is typed or bound.
 */
class SectionAdapter(
    val items: List<Any>,
    val onItemClick: (Any) -> Unit,
    val kind: Int = MIXED
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only CATEGORY turns on stable ids, because its items carry their own id. Doing this in init,
     * before any observer registers, avoids the IllegalStateException RecyclerView throws once the
     * adapter is observed.
     */
    init {
        if (kind == CATEGORY) setHasStableIds(true)
    }

    /**
     * For MIXED each section subtype maps to one layout; for example, a TrendingSection gives
     * TABBED (4). Every other kind returns the default 0, and onCreateViewHolder switches on kind
     * instead.
     */
    override fun getItemViewType(position: Int) = when (kind) {
        MIXED -> when (items[position] as SectionItem) {
            is SearchSection -> GRID
            is BannerSection -> CAROUSEL
            is CategorySection -> STAGGERED
            is TrendingSection -> TABBED
        }
        else -> super.getItemViewType(position)
    }

    /**
     * Every branch returns items.size, so each kind shows one row per list element.
     */
    override fun getItemCount() = when (kind) {
        BANNER -> items.size
        CATEGORY -> items.size
        SLIDES -> items.size
        else -> items.size
    }

    /**
     * CATEGORY ids come from CategoryItem.id, which RecyclerView expects to be distinct across
     * items. Other kinds return the default, RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long = when (kind) {
        CATEGORY -> (items[position] as CategoryItem).id
        else -> super.getItemId(position)
    }

    /**
     * Dispatches first on kind, and reads viewType only for MIXED or an unlisted kind. Inflating
     * with attachToRoot false returns the layout root while still taking layout params from
     * parent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (kind) {
            BANNER -> {
                val view = LayoutInflater.from(parent.context).inflate(2114191381, parent, false)
                    ?: throw NullPointerException("rootView")
                val image = view as ShapeableImageView
                ViewBindingHolder(ImageBinding(image, image))
            }
            CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(2114191383, parent, false)
                // missingId always holds the ID of the lookup in progress, so the exception names
                // the first absent child: the image first, then the name.
                var missingId = 2114125875
                val image = ViewBindings.findChildViewById<ShapeableImageView>(view, 2114125875)
                if (image != null) {
                    missingId = 2114125930
                    val name = ViewBindings.findChildViewById<TextView>(view, 2114125930)
                    if (name != null) {
                        // The image goes into TextBinding's text slot and the name into its title
                        // slot, which is where the CATEGORY bind reads them back.
                        return RelativeBindingHolder(TextBinding(view as RelativeLayout, image, name, 0))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            SLIDES -> {
                val view = LayoutInflater.from(parent.context).inflate(2114191410, parent, false)
                val image = ViewBindings.findChildViewById<ShapeableImageView>(view, 2114125877)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125877))
                FrameViewHolder(ImageBinding(view as FrameLayout, image))
            }
            else -> when (viewType) {
                GRID -> {
                    val view = LayoutInflater.from(parent.context).inflate(2114191412, parent, false)
                        ?: throw NullPointerException("rootView")
                    GridHolder(LinearBinding(view as LinearLayout))
                }
                CAROUSEL -> {
                    val view = LayoutInflater.from(parent.context).inflate(2114191392, parent, false)
                    // Uses the same first-missing tracking as CATEGORY, checking the indicator
                    // before the pager.
                    var missingId = 2114125867
                    val indicator = ViewBindings.findChildViewById<WormDotsIndicator>(view, 2114125867)
                    if (indicator != null) {
                        missingId = 2114125975
                        val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2114125975)
                        if (pager != null) {
                            // The indicator fills text and the pager fills title, matching the
                            // casts in the RelativeHolder bind branch.
                            return RelativeHolder(TextBinding(view as RelativeLayout, indicator, pager, 1))
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                STAGGERED -> {
                    val view = LayoutInflater.from(parent.context).inflate(2114191393, parent, false)
                    val list = ViewBindings.findChildViewById<RecyclerView>(view, 2114125894)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125894))
                    BindingHolder(RecyclerLayoutBinding(view as LinearLayout, list, 1))
                }
                TABBED -> {
                    val view = LayoutInflater.from(parent.context).inflate(2114191394, parent, false)
                    var missingId = 2114125902
                    val list = ViewBindings.findChildViewById<RecyclerView>(view, 2114125902)
                    if (list != null) {
                        missingId = 2114125917
                        val tabs = ViewBindings.findChildViewById<TabLayout>(view, 2114125917)
                        if (tabs != null) {
                            // The list fills text and the tabs fill title, matching the casts in
                            // the LinearHolder bind branch.
                            return LinearHolder(TextBinding(view as LinearLayout, list, tabs, 2))
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
                else -> throw IllegalArgumentException("View type $viewType for ${javaClass.simpleName} not found")
            }
        }
    }

    /**
     * Each holder cast mirrors what onCreateViewHolder built for the same kind. For MIXED, the
     * holder's class picks the branch, and the item is then cast to the matching section type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            BANNER -> {
                val item = items[position] as BannerItem
                val binding = (holder as ViewBindingHolder).binding
                val image = binding.root as ShapeableImageView
                // The image loads asynchronously into the view, with one drawable resource used
                // for the placeholder, error and fallback states.
                val loader = ImageLoaders.get(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = item.image
                request.target(image)
                request.placeholder(2131099771)
                request.error(2131099771)
                request.fallback(2131099771)
                loader.enqueue(request.build())
                (binding.root as ShapeableImageView).setOnClickListener { onItemClick(item) }
            }
            CATEGORY -> {
                val item = items[position] as CategoryItem
                val binding = (holder as RelativeBindingHolder).binding
                val image = binding.text as ShapeableImageView
                val loader = ImageLoaders.get(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = item.image
                request.target(image)
                request.placeholder(2131099771)
                request.error(2131099771)
                request.fallback(2131099771)
                loader.enqueue(request.build())
                (binding.title as TextView).text = item.name
                (binding.root as RelativeLayout).setOnClickListener { onItemClick(item) }
            }
            // SLIDES sets no error drawable, and a click passes the path string itself rather than
            // a wrapper item.
            SLIDES -> {
                val path = items[position] as String
                val image = (holder as FrameViewHolder).binding.image
                val loader = ImageLoaders.get(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = path
                request.target(image)
                request.placeholder(2131099771)
                request.fallback(2131099771)
                loader.enqueue(request.build())
                image.setOnClickListener { onItemClick(path) }
            }
            else -> {

                val data = items[position] as SectionItem

                when (holder) {
                    is GridHolder -> {
                        val section = data as SearchSection
                        holder.binding.root.setOnClickListener { onItemClick(section) }
                    }
                    is RelativeHolder -> {
                        val section = data as BannerSection
                        val binding = holder.binding
                        val pager = binding.title as ViewPager2
                        // A new child adapter is built on every bind, so a recycled holder shows
                        // the newly bound section's banners. The indicator is attached after the
                        // pager has its adapter, which setViewPager2 reads.
                        pager.adapter = SectionAdapter(section.items, onItemClick, BANNER)
                        (binding.text as WormDotsIndicator).setViewPager2(pager)
                    }
                    is BindingHolder -> {
                        val section = data as CategorySection
                        val binding = holder.binding
                        val root = binding.root
                        // Let the grid lay out all rows first; WrapHeightListener then shrinks it to its children
                        root.layoutParams.height = Int.MAX_VALUE
                        // Each bind gets a fresh SpannedGridLayoutManager, with CategorySpanLookup
                        // supplying the span sizes.
                        val manager = SpannedGridLayoutManager(CategorySpanLookup())
                        val list = binding.recyclerView
                        list.layoutManager = manager
                        // Holders are recycled, so the decoration is added only when none exists.
                        // Otherwise each rebind would stack another 8,8,8,8 spacing around every
                        // cell.
                        if (list.itemDecorationCount == 0) list.addItemDecoration(SpacingItemDecoration(8, 8, 8, 8))
                        list.adapter = SectionAdapter(section.items, onItemClick, CATEGORY)
                        // A listener is registered on every bind. Each one removes itself after
                        // its first global layout, where it sets the height to the sum of the
                        // children's measured heights.
                        root.viewTreeObserver.addOnGlobalLayoutListener(WrapHeightListener(binding))
                    }
                    is LinearHolder -> {
                        val section = data as TrendingSection
                        val binding = holder.binding
                        val tabs = section.subSections
                        if (tabs.isNotEmpty()) {
                            val tabLayout = binding.title as TabLayout
                            // Old listeners are cleared before the tabs change, so rebuilding tabs
                            // on a recycled holder does not report selections to a previous
                            // section's listener. The new listener is added only after the tabs
                            // exist, so the first tab's automatic selection in addTab does not
                            // reach it.
                            tabLayout.clearOnTabSelectedListeners()
                            tabLayout.removeAllTabs()
                            for (tab in tabs) {
                                tabLayout.addTab(tabLayout.newTab().setText((tab as SubSection).title))
                            }
                            tabLayout.addOnTabSelectedListener(TrendingTabListener(binding, tabs))
                            // The first tab starts selected, so show its products
                            val products = (tabs.first() as SubSection).items
                            val list = binding.text as RecyclerView
                            val spacing = DpUtils.dpToPx(list.context, 4)
                            // The same once-only guard keeps decorations from piling up on a
                            // recycled list.
                            if (list.itemDecorationCount == 0) list.addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))
                            // Shows the first SubSection's items. Later tab changes are left to
                            // TrendingTabListener, which holds this same binding and tab list.
                            list.adapter = ProductAdapter(products, onItemClick)
                        }
                    }
                }
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    companion object {
        /**
         * View types and kinds reuse the same numbers; for example, GRID and CATEGORY are both 1.
         * They never clash, because viewType is read only when kind is not BANNER, CATEGORY or
         * SLIDES.
         */
        const val GRID = 1
        const val CAROUSEL = 2
        const val STAGGERED = 3
        const val TABBED = 4
        /**
         * kind is fixed for each adapter. MIXED is the constructor default, and the nested
         * adapters built here use BANNER or CATEGORY.
         */
        const val BANNER = 0
        const val CATEGORY = 1
        const val SLIDES = 2
        const val MIXED = 3
    }
}

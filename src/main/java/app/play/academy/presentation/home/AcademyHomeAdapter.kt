/*
 * A RecyclerView adapter that shows the home screen as a list of sections, where each of six
 * section classes gets its own view type, layout and holder. getItemViewType maps the item at a
 * position to a constant. onCreateViewHolder inflates the layout for that constant, checks the
 * required child views through ViewFinder, and wraps them in a binding inside a holder.
 * onBindViewHolder dispatches on the holder's class and casts the item at the same position to the
 * matching section class, so all three methods must agree on the section-to-holder pairing.
 * Binding sets visibility from the section's status and attaches click listeners and nested
 * adapters.
 */
package app.play.academy.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import dbl.play.core.presentation.widget.image.AlignmentCropImageView

import academy.home.ui.HomeClickListener2 as HomeClickListener
import academy.home.ui.HomeClickListener as HomeClickListener2
import academy.home.ui.HomeCallback
import academy.home.ui.HomeItemAdapter as HomeListAdapter
import academy.home.ui.HomeListAdapter as HomeItemAdapter
import academy.home.ui.SectionButtonClickListener

import app.image.attach.ImageRequestBuilder
import app.ui.binding5.BannersSectionBinding
import app.ui.binding5.ItemPaymentBinding
import app.ui.binding5.ItemReportBinding
import app.ui.binding5.ItemScheduleBinding
import app.ui.binding5.ItemStatisticBinding
import app.ui.binding5.UserBranchBinding
import app.ui.binding5.UserCardBinding

import imageloader.ImageLoaders

import util.ViewFinder

/**
 * The adapter keeps the list it is given and never modifies it. Each listener serves one section
 * kind: public for PublicStages, user for Student, banner for Banners, information for
 * Information, gallery for Gallery and sotm for StudentOfTheMonth.
 */
class AcademyHomeAdapter(
    private val items: List<HomeSection>,
    private val publicSectionListener: HomeFragmentListener,
    private val userSectionListener: HomeFragmentClickHandler,
    private val bannerSectionListener: HomeFragmentRequester,
    private val informationSectionListener: HomeFragmentCallback,
    private val gallerySectionListener: HomeFragmentWrapper,
    private val sotmSectionListener: HomeFragmentObserver,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The six values are distinct (1 to 6). Each one returned by getItemViewType needs a matching
     * branch in onCreateViewHolder, or creation throws.
     */
    companion object {
        const val PUBLIC_SECTION = 1
        const val STUDENT_SECTION = 2
        const val BANNER_SECTION = 3
        const val INFORMATION_SECTION = 4
        const val GALLERY_SECTION = 5
        const val STUDENT_OF_THE_MONTH_SECTION = 6
    }

    /**
     * The when covers every section type. Any other HomeSection throws, since it has no view type,
     * creation branch or bind branch.
     */
    override fun getItemViewType(position: Int): Int {
        // The `is` checks run in order, so an item that is an instance of several listed types
        // gets the first matching constant.
        return when (items[position]) {
            is PublicStages -> PUBLIC_SECTION
            is Student -> STUDENT_SECTION
            is Banners -> BANNER_SECTION
            is Information -> INFORMATION_SECTION
            is Gallery -> GALLERY_SECTION
            is StudentOfTheMonth -> STUDENT_OF_THE_MONTH_SECTION
            else -> throw IllegalArgumentException("Section ${items[position]} has no view type")
        }
    }

    /**
     * Every position holds exactly one section, so the count is the list size.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context gives the section views the parent's theme.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            PUBLIC_SECTION -> {
                // attachToRoot is false because RecyclerView attaches holder views itself; passing
                // parent still supplies its layout params.
                val view = inflater.inflate(2080636969, parent, false)
                // The lookup fails through missingView, which throws with the resource name, so a
                // layout without a required id fails at creation rather than later at bind.
                val card = ViewFinder.findChildViewById(view, 2080571409) as MaterialCardView?
                    ?: missingView(view, 2080571409)
                // This view is looked up only to require that it exists; the result is not kept.
                ViewFinder.findChildViewById(view, 2080571437) as AppCompatImageView?
                    ?: missingView(view, 2080571437)
                val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                    ?: missingView(view, 2080571465)
                val recyclerView = ViewFinder.findChildViewById(view, 2080571482) as RecyclerView?
                    ?: missingView(view, 2080571482)
                // The root must be a RelativeLayout, or the non-null cast throws
                // ClassCastException.
                StatisticViewHolder(
                    ItemStatisticBinding(view as RelativeLayout, card, progressBar, recyclerView, 1)
                )
            }
            STUDENT_SECTION -> {
                val view = inflater.inflate(2080636971, parent, false)
                ViewFinder.findChildViewById(view, 2080571393) as AppBarLayout?
                    ?: missingView(view, 2080571393)
                // The header is fetched untyped because its own children are searched inside it
                // rather than in the root.
                val headerView = ViewFinder.findChildViewById(view, 2080571422)
                    ?: missingView(view, 2080571422)
                val headerLayout = headerView as RelativeLayout
                ViewFinder.findChildViewById(headerView, 2080571435) as ShapeableImageView?
                    ?: missingView(headerView, 2080571435)
                ViewFinder.findChildViewById(headerView, 2080571516) as TextView?
                    ?: missingView(headerView, 2080571516)
                ViewFinder.findChildViewById(headerView, 2080571541) as TextView?
                    ?: missingView(headerView, 2080571541)
                // Only the header root goes into this binding, unlike the three-argument
                // menu-entry binding built during bind.
                val header = UserBranchBinding(headerLayout)
                val actionIcon = ViewFinder.findChildViewById(view, 2080571434) as AppCompatImageView?
                    ?: missingView(view, 2080571434)
                ViewFinder.findChildViewById(view, 2080571437) as AppCompatImageView?
                    ?: missingView(view, 2080571437)
                ViewFinder.findChildViewById(view, 2080571455) as Barrier?
                    ?: missingView(view, 2080571455)
                val menuContainer = ViewFinder.findChildViewById(view, 2080571456) as FlexboxLayout?
                    ?: missingView(view, 2080571456)
                val divider = ViewFinder.findChildViewById(view, 2080571490)
                    ?: missingView(view, 2080571490)
                // The children below are searched inside the user card, so ids also used under the
                // header resolve to different views in each subtree.
                val userCardView = ViewFinder.findChildViewById(view, 2080571491)
                    ?: missingView(view, 2080571491)
                ViewFinder.findChildViewById(userCardView, 2080571395) as MaterialCardView?
                    ?: missingView(userCardView, 2080571395)
                val button = ViewFinder.findChildViewById(userCardView, 2080571410) as MaterialButton?
                    ?: missingView(userCardView, 2080571410)
                val coverImage = ViewFinder.findChildViewById(userCardView, 2080571435) as AlignmentCropImageView?
                    ?: missingView(userCardView, 2080571435)
                val photoImage = ViewFinder.findChildViewById(userCardView, 2080571449) as AppCompatImageView?
                    ?: missingView(userCardView, 2080571449)
                // The user card root must be a MaterialCardView, or the cast throws
                // ClassCastException.
                val cardRoot = userCardView as MaterialCardView
                val nameText = ViewFinder.findChildViewById(userCardView, 2080571516) as TextView?
                    ?: missingView(userCardView, 2080571516)
                val branchText = ViewFinder.findChildViewById(userCardView, 2080571541) as TextView?
                    ?: missingView(userCardView, 2080571541)
                val userCard = UserCardBinding(cardRoot, button, coverImage, photoImage, nameText, branchText, 0)
                val background = ViewFinder.findChildViewById(view, 2080571492)
                    ?: missingView(view, 2080571492)
                ViewFinder.findChildViewById(view, 2080571507) as Toolbar?
                    ?: missingView(view, 2080571507)
                ScheduleViewHolder(
                    ItemScheduleBinding(
                        view as ConstraintLayout,
                        header,
                        actionIcon,
                        menuContainer,
                        divider,
                        userCard,
                        background
                    )
                )
            }
            BANNER_SECTION -> {
                // In this layout the root itself is the RecyclerView, so the binding receives the
                // same view as both root and list.
                val view = inflater.inflate(2080636967, parent, false)
                    ?: throw NullPointerException("rootView")
                // Casting the root throws ClassCastException if it is not a RecyclerView.
                val recyclerView = view as RecyclerView
                GalleryViewHolder(BannersSectionBinding(recyclerView, recyclerView, 1))
            }
            INFORMATION_SECTION -> {
                val view = inflater.inflate(2080636966, parent, false)
                val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                    ?: missingView(view, 2080571465)
                val recyclerView = ViewFinder.findChildViewById(view, 2080571473) as RecyclerView?
                    ?: missingView(view, 2080571473)
                val seeAllText = ViewFinder.findChildViewById(view, 2080571554) as TextView?
                    ?: missingView(view, 2080571554)
                ReportViewHolder(
                    ItemReportBinding(view as RelativeLayout, progressBar, recyclerView, seeAllText, 0)
                )
            }
            // This branch reuses ItemReportBinding with a different list id and a final argument
            // of 1 instead of the 0 used for the information section.
            GALLERY_SECTION -> {
                val view = inflater.inflate(2080636968, parent, false)
                val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                    ?: missingView(view, 2080571465)
                val recyclerView = ViewFinder.findChildViewById(view, 2080571470) as RecyclerView?
                    ?: missingView(view, 2080571470)
                val seeAllText = ViewFinder.findChildViewById(view, 2080571554) as TextView?
                    ?: missingView(view, 2080571554)
                AttendanceViewHolder(
                    ItemReportBinding(view as RelativeLayout, progressBar, recyclerView, seeAllText, 1)
                )
            }
            STUDENT_OF_THE_MONTH_SECTION -> {
                val view = inflater.inflate(2080636970, parent, false)
                // Only this section's layout has an empty-state card, which the EMPTY status
                // shows.
                val emptyCard = ViewFinder.findChildViewById(view, 2080571429) as CardView?
                    ?: missingView(view, 2080571429)
                ViewFinder.findChildViewById(view, 2080571448) as AppCompatImageView?
                    ?: missingView(view, 2080571448)
                val progressBar = ViewFinder.findChildViewById(view, 2080571465) as ProgressBar?
                    ?: missingView(view, 2080571465)
                val recyclerView = ViewFinder.findChildViewById(view, 2080571481) as RecyclerView?
                    ?: missingView(view, 2080571481)
                val seeAllText = ViewFinder.findChildViewById(view, 2080571554) as TextView?
                    ?: missingView(view, 2080571554)
                PaymentViewHolder(
                    ItemPaymentBinding(view as RelativeLayout, emptyCard, progressBar, recyclerView, seeAllText, 0)
                )
            }
            else -> throw IllegalArgumentException("View type $viewType for ${this::class.java.simpleName} not found")
        }
    }

    /**
     * The item is cast according to the holder's class. For example, a Banners item gives
     * BANNER_SECTION (3), which creates a GalleryViewHolder, which casts the item back to Banners.
     * A mismatch in that chain throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // This `when` has no else, so a holder of any other class is left unbound. Listeners are
        // set again on every bind, so a recycled holder always points at its current section.
        when (holder) {
            is StatisticViewHolder -> {
                val section = item as PublicStages
                val binding = holder.binding
                val progressBar = binding.progressBar
                val recyclerView = binding.recyclerView
                // LOADED shows the list and hides the progress bar, and LOADING does the reverse.
                // Any other status throws, so a new AttendanceScreen value needs its own branch.
                when (section.status) {
                    AttendanceScreen.LOADED -> {
                        recyclerView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                    AttendanceScreen.LOADING -> {
                        recyclerView.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The listener gets code 0, the public listener and the section itself, so a card
                // click carries the current section.
                binding.card.setOnClickListener(HomeClickListener(0, publicSectionListener, section))
                val sectionItems = section.stages
                // When stages is null the list's adapter is left unchanged, which on a recycled
                // holder is the adapter from an earlier bind.
                if (sectionItems != null) {
                    recyclerView.adapter = HomeListAdapter(3, sectionItems, HomeCallback(2, publicSectionListener))
                }
            }
            is ScheduleViewHolder -> {
                val section = item as Student
                val binding = holder.binding
                val userCard = binding.userCard
                // Every bind shows the user card and hides the header, whatever state a recycled
                // holder had.
                userCard.card.visibility = View.VISIBLE
                (binding.header.root as RelativeLayout).visibility = View.GONE

                val coverImage = userCard.coverImage
                // The loads are enqueued, so the images arrive after bind returns. The cover uses
                // the same resource for placeholder and error.
                val coverLoader = ImageLoaders.imageLoader(coverImage.context)
                val coverRequest = ImageRequestBuilder(coverImage.context)
                coverRequest.data = section.stageLogo
                coverRequest.target(coverImage)
                coverRequest.placeholder(2131099771)
                coverRequest.error(2131099771)
                coverLoader.enqueue(coverRequest.build())

                val photoImage = userCard.photoImage
                val photoLoader = ImageLoaders.imageLoader(photoImage.context)
                val photoRequest = ImageRequestBuilder(photoImage.context)
                // Unlike the cover, the photo request sets no placeholder or error resource.
                photoRequest.data = section.thumbnail
                photoRequest.target(photoImage)
                photoLoader.enqueue(photoRequest.build())

                userCard.nameText.text = section.name
                // String.format renders a null branch as the text "null", giving "Branch: null".
                userCard.branchText.text = String.format("Branch: %s", section.branch)
                // The card button uses code 1 with the user listener, and the action icon uses
                // code 0 with the same listener.
                userCard.button.setOnClickListener(SectionButtonClickListener(userSectionListener, 1))

                val menuContainer = binding.menuContainer
                // Menu entries are added only while the container is still empty.
                if (menuContainer.childCount <= 0) {
                    // Because of the empty check, a recycled holder keeps the entries from its
                    // first bind even if section.stages differs later.
                    for (menu in section.stages) {
                        // Each entry is inflated against the container for layout params but not
                        // attached; addView attaches it, so entries appear in the order of
                        // section.stages.
                        val menuView = LayoutInflater.from(binding.rootLayout.context)
                            .inflate(2080636980, menuContainer, false)
                        val icon = ViewFinder.findChildViewById(menuView, 2080571446) as AppCompatImageView?
                            ?: missingView(menuView, 2080571446)
                        val title = ViewFinder.findChildViewById(menuView, 2080571538) as TextView?
                            ?: missingView(menuView, 2080571538)
                        val menuLayout = menuView as LinearLayout
                        // This binding wraps the entry's root, icon and title and is passed to the
                        // entry's click listener together with the menu item.
                        val menuBinding = UserBranchBinding(menuLayout, icon, title)
                        icon.setImageResource(menu.icon)
                        title.text = menu.title
                        menuLayout.setOnClickListener(HomeClickListener(1, menu, menuBinding))
                        menuContainer.addView(menuLayout)
                    }
                }
                binding.actionIcon.setOnClickListener(SectionButtonClickListener(userSectionListener, 0))
            }
            is GalleryViewHolder -> {
                val section = item as Banners
                val recyclerView = holder.binding.recyclerView
                val banners = section.items
                // A null or empty list hides the banner row. For example, an empty list gives GONE
                // but still installs an adapter, because it is non-null.
                recyclerView.visibility = if (banners == null || banners.isEmpty()) View.GONE else View.VISIBLE
                if (banners != null) {
                    recyclerView.adapter = HomeItemAdapter(banners, bannerSectionListener)
                }
            }
            is ReportViewHolder -> {
                val section = item as Information
                val binding = holder.binding
                val progressBar = binding.progressBar
                val recyclerView = binding.recyclerView
                val seeAllText = binding.seeAllText
                // LOADING makes the see-all text INVISIBLE, so it keeps its space, while the list
                // is GONE; LOADED shows both. Any other ReportScreen value throws.
                when (section.status) {
                    ReportScreen.LOADED -> {
                        seeAllText.visibility = View.VISIBLE
                        recyclerView.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }
                    ReportScreen.LOADING -> {
                        seeAllText.visibility = View.INVISIBLE
                        recyclerView.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The see-all click uses code 1 with the information listener.
                seeAllText.setOnClickListener(HomeClickListener2(1, informationSectionListener))
                val sectionItems = section.articles
                if (sectionItems != null) {
                    // The two numeric codes differ per section: public uses 3 and 2, information 1
                    // and 1, gallery 0 and 0, student of the month 2 and 3. They are kept here as
                    // they appear.
                    recyclerView.adapter = HomeListAdapter(1, sectionItems, HomeCallback(1, informationSectionListener))
                }
            }
            is AttendanceViewHolder -> {
                val section = item as Gallery
                val binding = holder.binding
                val progressBar = binding.progressBar
                val seeAllText = binding.seeAllText
                val recyclerView = binding.recyclerView
                // The visibility states mirror the information section, keyed on PaymentScreen. An
                // unlisted value throws.
                when (section.status) {
                    PaymentScreen.LOADED -> {
                        progressBar.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        seeAllText.visibility = View.VISIBLE
                    }
                    PaymentScreen.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                        seeAllText.visibility = View.INVISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The see-all click uses code 0 with the gallery listener.
                seeAllText.setOnClickListener(HomeClickListener2(0, gallerySectionListener))
                val sectionItems = section.albums
                if (sectionItems != null) {
                    recyclerView.adapter = HomeListAdapter(0, sectionItems, HomeCallback(0, gallerySectionListener))
                }
            }
            is PaymentViewHolder -> {
                val section = item as StudentOfTheMonth
                val binding = holder.binding
                val progressBar = binding.progressBar
                val emptyCard = binding.emptyCard
                val seeAllText = binding.seeAllText
                val recyclerView = binding.recyclerView
                // This is the only section with three statuses: EMPTY shows just the empty card,
                // LOADING just the progress bar, and LOADED the list and see-all text. Any other
                // StatisticScreen value throws.
                when (section.status) {
                    StatisticScreen.LOADED -> {
                        emptyCard.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        seeAllText.visibility = View.VISIBLE
                    }
                    StatisticScreen.LOADING -> {
                        emptyCard.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                        seeAllText.visibility = View.INVISIBLE
                    }
                    StatisticScreen.EMPTY -> {
                        emptyCard.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                        seeAllText.visibility = View.INVISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The see-all click uses code 2 with the sotm listener.
                seeAllText.setOnClickListener(HomeClickListener2(2, sotmSectionListener))
                val sectionItems = section.items
                // A null item list leaves the previous adapter in place, as in the other sections.
                if (sectionItems != null) {
                    recyclerView.adapter = HomeListAdapter(2, sectionItems, HomeCallback(3, sotmSectionListener))
                }
            }
        }
    }

    /**
     * The Nothing return type lets this be used on the right side of `?:`. getResourceName throws
     * Resources.NotFoundException if the id is unknown to the root's resources.
     */
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}

/*
 * Shows the home screen: an account header, a quest entry, two banner carousels, a ribbon menu and
 * several featured sections, all fed from HomeViewModel. onViewCreated wires each section to its
 * adapter and click handler once, and builds the ribbon menu from the mainMenu the view model
 * holds at that moment. renderState then pushes each list in HomeState into the stored adapters
 * and shows or hides sections; for the featured sections a null list leaves what was shown before.
 * renderEvent handles one-off events such as toasts, video or livestream playback, popups and the
 * livestream purchase flow. onResume re-binds the account and, for logged-in users, queues
 * BillingWorker and refreshes account info.
 */
package app.home

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import coil.load

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.measurement.u1_2
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.skydoves.androidribbon.RibbonView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import dbl.play.R
import dbl.play.databinding.FragmentHomeBinding
import dbl.play.model.auth.Account
import dbl.play.model.livestream.LiveStream
import dbl.play.service.billing.BillingWorker
import dbl.play.ui.WebViewActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.widget.SquareCardView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.adapter.MixedContentAdapter
import app.binding.ClickActionListener
import prefs.AuthSessionManager.isLoggedIn as isUserLoggedIn
import badge.setMenuItemBadge
import app.billing.MultiCallback
import dialogs.showConfirmDialog
import extensions.setupAppBar
import app.util.viewBinding
import metrics.dpToPx
import app.mvi.MviDialogFragment
import app.ui2.LiveStreamEventSheet
import app.purchase.PurchaseManager
import app.school.ActionDispatcher
import app.home.adapter2.BannerAdapter
import app.home.adapter2.HomeAdapterHolder
import app.home.adapter2.HomeAdapters
import app.home.adapter2.HomePagerListener
import app.home.adapter2.StoreAdapter
import util.genderLabel
import util.openYoutubeVideo
import util.showToast

/**
 * Renders HomeState and UiEvent from HomeViewModel. Adapters built in onViewCreated are kept in
 * static holders so that renderState can submit lists to them later.
 */
class HomeFragment : MviDialogFragment<HomeViewModel, HomeState, UiEvent>() {

    val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Created on the first call to showVerifying and reused for every later show or dismiss, so
     * this fragment has at most one verifying dialog.
     */
    var verifyingDialog : ProgressDialog? = null
    /**
     * onStop ends its connection, and LivestreamPurchaseVerified events are acknowledged through
     * it; while it is null those events do nothing.
     */
    var sliderHandler: MultiCallback? = null
    var purchaseManager: PurchaseManager? = null
    /**
     * Maps each menuId to the ribbon inflated for it in onViewCreated, so renderState can change
     * ribbon labels without rebuilding the menu. If two menu items share a menuId, the later
     * ribbon replaces the earlier entry and only that one is updated.
     */
    val ribbonViews = mutableMapOf<Int, RibbonView>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would fail, since the view would already
        // have a parent.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the header from the view model's current account before any refresh starts, so
        // the header matches the stored state as soon as the screen returns.
        bindAccount(viewModel.currentState.account)

        // Logged-in users refresh their purchases and account info
        if (isUserLoggedIn()) {
            val applicationContext = requireContext().applicationContext
            // WorkManager runs this request apart from the fragment; enqueue returns at once and
            // does not wait for the billing work.
            val request = OneTimeWorkRequest.Builder(BillingWorker::class.java).build()
            WorkManager.getInstance(applicationContext).enqueue(request)

            val homeViewModel = viewModel
            val account = Account.getInstance()
            // The cached Account is put into state before fetchAccountInfo is launched on the IO
            // dispatcher, so the header has data without waiting for the fetch.
            homeViewModel.setState { copy(account = account) }
            homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                homeViewModel.fetchAccountInfo()
            }
        }
    }

    override fun onStop() {
        sliderHandler?.endConnection()
        super.onStop()
    }

    override fun onDestroyView() {
        // The held adapters reference this fragment; onViewCreated sets new ones.
        HomeAdapterHolder.firstAdapter = null
        HomeAdapterHolder.secondAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // The refresh spinner is cleared right after loadHome is requested, not when loading
            // finishes, so the gesture does not leave it spinning.
            setOnRefreshListener {
                viewModel.loadHome()
                isRefreshing = false
            }
        }

        // Setup header
        binding.header.apply {
            activity?.setupAppBar(toolbarLayout.toolbar)
            anonymousText.setOnClickListener(ClickActionListener(25, card))

            // Badge drawn on the notifications menu item
            val indicatorColor = Color.RED
            // The 4dp offsets are converted with the badge anchor's context, so they scale with
            // screen density.
            val badgeContext = badgeAnchor.context
            val notificationBadge = BadgeDrawable.create(badgeContext)
            notificationBadge.setBackgroundColor(indicatorColor)
            notificationBadge.setBadgeTextColor(indicatorColor)
            notificationBadge.setVerticalOffset(dpToPx(badgeContext, 4))
            notificationBadge.setHorizontalOffset(dpToPx(badgeContext, 4))
            // renderState passes this same static field to setMenuItemBadge when it badges the
            // notifications menu item.
            com.bumptech.glide.e_2.a = notificationBadge
            badge.setOnClickListener(SearchClickListener(this@HomeFragment, 1))
        }

        // Setup search
        binding.searchButton.setOnClickListener {
            SearchClickListener(this@HomeFragment, 0).onClick(it)
        }

        // Setup quest entry
        binding.apply {
            // Both quest entry views get the same navigation action; renderState decides which of
            // the two is visible.
            nineHoleView.setOnClickListener(ClickActionListener(28, MainNavigationAction(this@HomeFragment, 0)))
            joinTeamView.setOnClickListener(ClickActionListener(28, MainNavigationAction(this@HomeFragment, 0)))
        }

        // Setup carousel adapter
        binding.apply {
            // New adapters replace any left from an earlier view, matching the clearing done in
            // onDestroyView.
            HomeAdapterHolder.firstAdapter = BannerAdapter(HomeSectionClickHandler(this@HomeFragment, 1))
            HomeAdapterHolder.secondAdapter = BannerAdapter(HomeSectionClickHandler(this@HomeFragment, 1))
            promotion1.adapter = HomeAdapterHolder.firstAdapter
            promotion2.adapter = HomeAdapterHolder.secondAdapter
        }

        // Setup ribbon menu
        val ribbonContainer = binding.ribbonContainer
        // The menu is built once from the mainMenu held at view creation; later changes to
        // mainMenu only update ribbon labels in renderState and add or remove no cards.
        for (menuItem in viewModel.currentState.mainMenu) {
            val item = LayoutInflater.from(context)
                .inflate(R.layout.home_menu_item, ribbonContainer, false)

            // Throws if home_menu_item lacks the ribbon or menu_text view, the same check a
            // generated binding class makes.
            val ribbon = ViewBindings.findChildViewById<RibbonView>(item, R.id.ribbon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + item.resources.getResourceName(R.id.ribbon)
                )
            val menuText = ViewBindings.findChildViewById<AppCompatTextView>(item, R.id.menu_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + item.resources.getResourceName(R.id.menu_text)
                )
            // The layout's root view must be a SquareCardView, otherwise this cast throws.
            val menuCard = item as SquareCardView
            ribbonViews[menuItem.menuId] = ribbon
            menuText.setText(menuItem.textRes)
            // The icon goes in the top slot, above the text; the zeros leave the other three sides
            // without a drawable.
            menuText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, menuItem.iconRes, 0, 0
            )
            // Every card passes the fixed source label "Home Section" together with its menuId.
            menuCard.setOnClickListener { work.AppUtils.openMenuItem(menuItem.menuId, it.context, "Home Section") }
            ribbonContainer.addView(menuCard)
        }

        // Setup featured news
        binding.featuredNews.apply {
            // mainView must be a ViewPager2 here; renderState later attaches the DotsIndicator in
            // sideView to this pager.
            MixedContentAdapter(HomeSectionClickHandler(this@HomeFragment, 0), 0.toByte()).also {
                com.bumptech.glide.c_2.b = it
                (mainView as ViewPager2).adapter = it
            }
            extraView.setOnClickListener(ClickActionListener(23, this))
        }

        // Setup featured livestream
        binding.featuredLivestream.apply {
            MixedContentAdapter(HomeSectionClickHandler(this@HomeFragment, 5), 0).also {
                C1_2.A = it
                recyclerView.adapter = it
            }
            exploreButton.setOnClickListener(ClickActionListener(27, this))
        }

        // Setup featured gallery
        binding.featuredGallery.apply {
            MixedContentAdapter(HomeSectionClickHandler(this@HomeFragment, 2), '\u0000').also {
                com.bumptech.glide.d_2.a = it
                recyclerView.adapter = it
            }
            exploreButton.setOnClickListener(ClickActionListener(24, this))
        }

        // Setup featured products
        binding.featuredProducts.apply {
            // The store adapter fills the RecyclerView in extraView, while the category tabs in
            // mainView are filled in renderState.
            StoreAdapter(HomeSectionClickHandler(this@HomeFragment, 6)).also {
                HomeAdapters.shopAdapter = it
                (extraView as RecyclerView).adapter = it
            }
            sideView.setOnClickListener(ClickActionListener(28, MainNavigationAction(this@HomeFragment, 1)))
        }

        // Setup featured videos
        binding.featuredVideos.apply {
            MixedContentAdapter(HomeSectionClickHandler(this@HomeFragment, 3), 0.toShort()).also {
                X1_2.a = it
                recyclerView.adapter = it
            }

            exploreButton.setOnClickListener(ClickActionListener(29, this))
        }

        // Setup latest news
        binding.latestNews.apply {
            MixedContentAdapter(HomeSectionClickHandler(this@HomeFragment, 4)).also {
                u1_2.A = it
                recyclerView.adapter = it
            }
            exploreButton.setOnClickListener(ClickActionListener(26, this))
        }
    }

    override fun renderState(state: HomeState) {
        // Runs for each new HomeState; most sections change only when their list is non-null.
        val account = state.account
        bindAccount(account)

        with(binding) {
            coinAndExplorePassport.apply {
                // The coin count is null when there is no account.
                coin = account?.dblCoins
                exploreBadge = state.exploreBadge
            }

            val quest = state.quest
            quest?.let {
                // One quest entry is visible at a time: the join prompt when the quest has no
                // team, the team summary otherwise. With no quest at all both keep their previous
                // visibility.
                nineHoleView.isVisible = quest.team == null
                val questSummary = joinTeamView
                questSummary.isVisible = quest.team != null

                if (quest.team != null) {
                    questSummary.data = quest
                    val participant = quest.participant
                    val team = quest.team
                    val avatarView = questSummary.findViewById<ImageView>(R.id.user_avatar)
                    val questNameView = questSummary.findViewById<TextView>(R.id.quest_name)
                    val missionsView = questSummary.findViewById<TextView>(R.id.missions_count)
                    val userTeamView = questSummary.findViewById<TextView>(R.id.user_team)
                    val progressView = questSummary.findViewById<LinearProgressIndicator>(R.id.quest_progress)
                    val pointsView = questSummary.findViewById<TextView>(R.id.quest_points)

                    // The avatar is cropped to a circle, and DiskCacheStrategy.ALL caches both the
                    // downloaded image and the transformed result on disk.
                    val options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(avatarView).load(participant.avatar).apply(options).into(avatarView)
                    questNameView.text = quest.name
                    val label = genderLabel(questSummary.context, participant.gender)
                    // If genderLabel returns an empty label only the team name is shown; otherwise
                    // the two are joined with a bullet, as in "Men • Eagles".
                    userTeamView.text = if (TextUtils.isEmpty(label)) team.name
                    else "$label \u2022 ${team.name}"
                    // Integer percentage, truncated. For example, 3 of 8 missions gives 37; no missions give 0.
                    progressView.progress =
                        if (team.totalMissions > 0) team.completedMissions * 100 / team.totalMissions else 0
                    // Both format strings come from resources, and String.format renders the
                    // numbers in the default locale.
                    pointsView.text = String.format(
                        questSummary.context.getString(R.string.quest_points_format),
                        team.totalPoints
                    )
                    missionsView.text = String.format(
                        questSummary.context.getString(R.string.quest_missions_format),
                        team.completedMissions, team.totalMissions
                    )
                } else {
                    // Without a team only the quest banner image is loaded; the summary fields
                    // keep whatever they last held.
                    questBanner.load(quest.bannerPath)
                }
            }


            // A carousel is shown whenever its list is non-null, even when empty, and hidden when
            // null; a null list also leaves the adapter's old items in place.
            val promo1 = state.premiumBanners
            promo1?.let { HomeAdapterHolder.firstAdapter?.submitList(it) }
            val promo2 = state.regularBanners
            promo2?.let { HomeAdapterHolder.secondAdapter?.submitList(it) }
            promotion1.isVisible = promo1 != null
            promotion2.isVisible = promo2 != null

            // A null ribbonLabel hides that ribbon; menu items that got no ribbon in onViewCreated
            // are skipped.
            state.mainMenu.forEach { item ->
                ribbonViews[item.menuId]?.apply {
                    val label = item.ribbonLabel
                    isVisible = label != null
                    setText(label)
                }
            }

            val unreadCount = state.inboxUnreadCount
            // Any positive unread count is passed as 1, so 5 unread gives 1, while zero is passed
            // unchanged. The badge drawable comes from the static field set in onViewCreated.
            header.toolbarLayout.toolbar.setMenuItemBadge(
                R.id.action_notifications,
                if (unreadCount > 0) 1 else unreadCount,
                com.bumptech.glide.e_2.a
            )

            val featured = state.featuredNews
            featured?.let {
                com.bumptech.glide.c_2.b?.submitList(featured)
                val pager = featuredNews.mainView as ViewPager2
                (featuredNews.sideView as DotsIndicator).setViewPager2(pager)
                featuredNews.sectionLayout.isVisible = featured.isNotEmpty()
            }
            val liveStream = state.livestreams
            liveStream?.let {
                C1_2.A?.submitList(liveStream)
                featuredLivestream.sectionLayout.isVisible = liveStream.isNotEmpty()
            }

            val featuredMedia = state.featuredGallery
            featuredMedia?.let {
                com.bumptech.glide.d_2.a?.submitList(it)
                featuredGallery.sectionLayout.isVisible = featuredMedia.isNotEmpty()
            }

            val featuredShop = state.featuredProducts
            featuredShop?.let {
                // An empty product list leaves the section, its tabs and its listener untouched.
                if (featuredShop.isNotEmpty()) {
                    featuredProducts.apply {
                        val tabLayout = mainView as TabLayout
                        // Old tabs and the previous listener are removed before rebuilding, so
                        // repeated renders do not stack duplicate tabs or listeners; the listener
                        // is stored in HomeAdapters for exactly this removal.
                        tabLayout.removeAllTabs()
                        HomeAdapters.shopItemTabSelectedListener?.let {
                            tabLayout.removeOnTabSelectedListener(it)
                        }
                        // Tabs are added in category order, so tab index i matches
                        // featuredShop[i].
                        for (category in featuredShop) {
                            val tab = tabLayout.newTab()
                            tab.text = category.title
                            tabLayout.addTab(tab)
                        }

                        val listener = HomePagerListener(this, featuredShop)
                        HomeAdapters.shopItemTabSelectedListener = listener
                        tabLayout.addOnTabSelectedListener(listener)

                        // addTab selects the first tab added to an empty TabLayout, and the
                        // listener is only added afterwards, so it is not called for that
                        // selection; this submit shows the first category's items in its place.
                        // The list is non-empty here, so first() cannot throw.
                        val activeTab = featuredShop.first()
                        val items = activeTab.items
                        // Once the list is committed, the RecyclerView scrolls back to its first
                        // item so a new category does not open mid-list.
                        HomeAdapters.shopAdapter?.submitList(items) {
                            (extraView as RecyclerView).scrollToPosition(0)
                        }
                        sectionLayout.visibility = View.VISIBLE
                    }
                }
            }
            val historyVideo = state.videos
            historyVideo?.let {
                X1_2.a?.submitList(historyVideo)
                featuredVideos.sectionLayout.isVisible = historyVideo.isNotEmpty()
            }

            val latestNewsBriefs = state.latestNews
            latestNewsBriefs?.let {
                u1_2.A?.submitList(latestNewsBriefs)
                latestNews.sectionLayout.isVisible = latestNewsBriefs.isNotEmpty()
            }

            // IDLE dismisses the blocking progress dialog and VERIFYING shows it.
            when (state.status) {
                SchoolFlag.IDLE -> showVerifying(false)
                SchoolFlag.VERIFYING -> showVerifying(true)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun renderEvent(event: UiEvent) {
        when (event) {
            is Toast -> {
                // The toast is dropped when the fragment has no context.
                context?.let { showToast(0, it, event.message) }
            }
            is PlayVideo -> {
                val ctx = requireContext()
                val video = event.video
                // Opens the video first, then logs video_item_view with its id, title and the Home
                // Section source.
                ctx.openYoutubeVideo(video.url)
                val bundle = bundleOf(
                    "content_id" to video.id,
                    "content_title" to video.title,
                    "source" to "Home Section"
                )
                com.bumptech.glide.c_2.a.logEvent("video_item_view", bundle)
            }
            is ShowPopup -> {
                // The tag check keeps a second popup from stacking when ShowPopup arrives while
                // one is already shown; the new dialog is then discarded without being shown.
                val dialog = HomePopupDialog(event.model)
                val manager = parentFragmentManager
                val existing = manager.findFragmentByTag("home-popup")
                if (existing == null) {
                    dialog.show(manager, "home-popup")
                }
            }
            is FeaturedMatch -> {
                val ctx = requireContext()
                // matchId is converted to Int for createIntent, and the source is labelled
                // Livestream.
                val intent = MatchDetailTabActivity.createIntent(event.matchId.toInt(), ctx, "Livestream")
                startActivity(intent)
            }
            is PlayLivestream -> {
                playLiveStream(event.livestream)
            }
            // LoadingState is matched as an object value and passes null to showConfirmDialog.
            LoadingState -> context?.showConfirmDialog(null)
            is OpenLivestreamPaymentDialog -> {
                val livestream = event.livestream
                // Same duplicate guard as the popup: the payment sheet is shown only if no
                // fragment tagged livestream-purchase exists.
                val sheet = LiveStreamEventSheet(livestream, ActionDispatcher(1, this, livestream))
                val fragmentManager = parentFragmentManager
                val existing = fragmentManager.findFragmentByTag("livestream-purchase")
                if (existing == null) {
                    sheet.show(fragmentManager, "livestream-purchase")
                }
            }
            is LivestreamPurchaseVerified -> {
                sliderHandler?.let { handler ->
                    val livestream = event.livestream
                    // Playback starts from the callback passed to acknowledgePurchase, not right
                    // away.
                    handler.acknowledgePurchase(event.purchase) { playLiveStream(livestream) }
                }
            }
        }
    }

    fun bindAccount(account: Account?) {
        // Called from onResume and renderState; a null account switches the header to the login
        // prompt, any other account to the greeting with avatar and verified mark.
        with(binding.header) {
            if (account != null) {
                // Show greeting header
                anonymousText.visibility = View.GONE
                greetingLayout.visibility = View.VISIBLE
                // The greeting is a fixed English format, not a string resource.
                contributeName.text = String.format("Hi, %s", account.firstName)

                badge.load(account.avatar)
                verifiedView.isVisible = account.isVerified
            } else {
                // Show login prompt
                anonymousText.visibility = View.VISIBLE
                greetingLayout.visibility = View.GONE
            }
        }
    }

    fun playLiveStream(liveStream: LiveStream) {
        val ctx = requireContext()
        // Playable streams open liveStreamUrl as a YouTube video; others open embedUrl in
        // WebViewActivity. Both paths then log livestream_item_watch.
        if (liveStream.isPlayable) {
            ctx.openYoutubeVideo(liveStream.liveStreamUrl)
        } else {
            val url = liveStream.embedUrl
            val intent = WebViewActivity.createIntent(ctx, url)
            ctx.startActivity(intent)
        }
        val bundle = bundleOf(
            "livestream_id" to liveStream.id,
            "livestream_name" to liveStream.name,
            "source" to "Home Section"
        )
        com.bumptech.glide.c_2.a.logEvent("livestream_item_watch", bundle)
    }

    fun showVerifying(isVerifying: Boolean) {
        if (verifyingDialog == null) {
            // Built lazily with requireContext, so the first call must come while the fragment is
            // attached; setCancelable(false) stops the user from dismissing it with back.
            verifyingDialog = ProgressDialog(requireContext()).apply {
                setMessage("Verifying..")
                setCancelable(false)
            }
        }

        // A first call with false still creates the dialog and then dismisses it.
        if (isVerifying) verifyingDialog?.show() else verifyingDialog?.dismiss()
    }
}

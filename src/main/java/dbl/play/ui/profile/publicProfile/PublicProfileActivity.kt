/*
 * Shows another user's public profile from ProfileState. Whenever the state carries a user,
 * handleEvent fills the header, the social links and a pager of profile tabs. It then applies the
 * load status to the pull-to-refresh spinner and the error view. Pulling to refresh sends
 * IntentGetUserInfo to the view model, which answers with a new state, while renderState only
 * toasts ShareEvent messages. Until a user arrives the body shows a "profile not loaded"
 * placeholder, which handleEvent hides once the tabs are shown.
 */
package dbl.play.ui.profile.publicProfile

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.once.UiEvent
import app.once.UiState
import app.ui.binding3.DetailPagerBinding
import dbl.play.R
import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder
import app.mvi.StateActivity
import app.profile.ViewModelInitializer
import callbacks.ActionSupplier
import app.adapter.PlaceholderState
import app.adapter.ProfileErrorState
import profile.ProfileIntentAction
import app.adapter.MenuActionListener as ProfileMenuProvider
import app.adapter.ProfilePagerAdapter
import app.adapter.ProfileState
import app.adapter.ProfileViewModel
import app.adapter.ShareEvent
import app.adapter.SocialLinkClickListener
import app.adapter.TabSelectionListener
import stateview.hideScrollView
import stateview.showErrorState
import stateview.showScrollView
import util.UiUtils
import util.ViewFinder
import java.text.DecimalFormat

/**
 * Public profile screen. The view model gets its input (id, qr_code, source) from the link's query.
 */
class PublicProfileActivity : StateActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DetailPagerBinding.inflate(layoutInflater) }
    override val viewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer<ProfileViewModel>(6, this, ActionSupplier(7, this)))
    /**
     * Replaced by a new adapter built from the user on every state that carries one.
     */
    var pagerAdapter: ProfilePagerAdapter? = null

    override fun renderState(event: UiEvent) {
        // Any other event type throws ClassCastException here.
        event as ShareEvent
        UiUtils.showToast(0, this, event.message)
    }

    override fun handleEvent(state: UiState) {
        state as ProfileState
        state.user?.let { user ->
            binding.apply {
                val imageLoader = ImageLoaders.imageLoader(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data = user.avatar
                request.target(image)
                // The same drawable resource serves as the placeholder, error and fallback image.
                request.placeholder(2131099771)
                request.error(2131099771)
                request.fallback(2131099771)
                imageLoader.enqueue(request.build())


                subtitle.text = user.name
                // The relative end position puts the verified badge after the name, and 0 clears
                // it for unverified users.
                subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (user.isVerified) R.drawable.ic_verified else 0,
                    0
                )

                // occupation, gender and the first known of city or province
                title.text = buildList {
                    user.occupation?.let {
                        add(it.name)
                    }
                    add(UiUtils.genderLabel(this@PublicProfileActivity, user.gender))
                    // Adds only the first non-null of city and province. With city null and
                    // province "P" the title becomes "<occupation>, <gender>, P", and with both
                    // null nothing is added.
                    loop@ for (mandatory in sequenceOf(user.city?.name, user.province?.name)) {
                        if (mandatory != null) {
                            add(mandatory)
                            break@loop
                        }
                    }
                }.joinToString(", ")

                caption.apply {
                    // Hidden rather than left blank when the user has no school.
                    isVisible = user.school != null
                    text = user.school?.name
                }

                label.apply {
                    // Hidden when viewCount is null, so the "null Views" text that formatCount's
                    // null would produce is never shown.
                    isVisible = user.viewCount != null
                    text = String.format("%s Views", user.viewCount.formatCount())
                }


                cardFirst.apply {
                    // Each social card is visible only when its link exists, and the last
                    // SocialLinkClickListener argument (0 to 4) tells the cards apart.
                    isVisible = user.facebook != null
                    user.facebook?.let { url ->
                        setOnClickListener(SocialLinkClickListener(this@PublicProfileActivity, url, user, 0))
                    }
                }


                cardFifth.apply {
                    isVisible = user.twitter != null
                    user.twitter?.let { url ->
                        setOnClickListener(SocialLinkClickListener(this@PublicProfileActivity, url, user, 1))
                    }
                }


                cardSecond.apply {
                    isVisible = user.instagram != null
                    user.instagram?.let { url ->
                        setOnClickListener(SocialLinkClickListener(this@PublicProfileActivity, url, user, 2))
                    }
                }


                cardThird.apply {
                    isVisible = user.line != null
                    user.line?.let { url ->
                        setOnClickListener(SocialLinkClickListener(this@PublicProfileActivity, url, user, 3))
                    }
                }


                cardFourth.apply {
                    isVisible = user.tiktok != null
                    user.tiktok?.let { url ->
                        setOnClickListener(SocialLinkClickListener(this@PublicProfileActivity, url, user, 4))
                    }
                }

                // A new adapter for each user state keeps the tab content matched to the latest
                // user.
                pagerAdapter = ProfilePagerAdapter(supportFragmentManager, user)
                pager.adapter = pagerAdapter

                tabs.setUpWithViewPager(pager)
                tabs.isVisible = true
                pager.isVisible = true

                // Hides the placeholder body set in onCreate now that the tabs hold the profile.
                body.hideScrollView()
            }
        }

        // Runs after the user block, so an error status hides the tabs and shows the error body
        // even when a user was just drawn.
        when (val status = state.status) {
            PlaceholderState.EMPTY -> {
                binding.srlRefresh.isRefreshing = false
            }

            PlaceholderState.LOADING -> {
                binding.srlRefresh.isRefreshing = true
            }

            is ProfileErrorState -> {
                val message = status.message
                binding.srlRefresh.isRefreshing = false
                binding.body.showErrorState(message = message)
                binding.body.showScrollView()
                binding.tabs.isVisible = false
                binding.pager.isVisible = false
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            // The header views are cast to Toolbar and TextView, so a layout where they are other
            // types throws here.
            ViewFinder.setupToolbar(this@PublicProfileActivity, header.firstInput as Toolbar, null, true)
            (header.scrollView as TextView).run {
                text = this@PublicProfileActivity.getString(R.string.user_profile)
                isVisible = true
            }

            // Bound to this activity's lifecycle, so the menu provider is removed when the
            // activity is destroyed.
            addMenuProvider(ProfileMenuProvider(this@PublicProfileActivity, 0), this@PublicProfileActivity)

            srlRefresh.apply {
                setColorSchemeResources(R.color.colorPrimary)
                setOnRefreshListener {
                    viewModel.intentBroadcastReceiver(ProfileIntentAction.IntentGetUserInfo)
                }
            }

            // This initial placeholder stays until the first state with a user hides it.
            body.showErrorState(icon = R.drawable.ic_people, message = getString(R.string.profile_not_loaded))
            pager.addOnPageChangeListener(TabSelectionListener(0, this@PublicProfileActivity))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

// Shortens a count with a K/M/B/... suffix, keeping one decimal
internal fun Int?.formatCount(): String? = if (this != null) {
    // Divides by 1000 while the value stays at least 1000, counting the steps to pick the suffix.
    // For example, 1,234,567 becomes 1.234567 after two steps and gives "1.2M", while 999 gives
    // "999".
    var count = toFloat()
    var index = 0
    // A negative count never enters the loop, so -5000 stays "-5000".
    while (count / 1000 >= 1) {
        count /= 1000
        index++
    }
    // "#.#" keeps at most one decimal and drops a trailing zero, so 1000 gives "1K", and the
    // formatting follows the default locale.
    val value = DecimalFormat("#.#").format(count)
    "${value}${arrayOf("", "K", "M", "B", "T", "P", "E")[index]}"
} else null

/*
 * Runs the friend finder home screen as an MVI dialog fragment: persistent view model state
 * arrives through renderState and one-off actions through renderEvent. The Koin modules are loaded
 * in onCreate so that the lazily resolved view model can find its definitions when it is first
 * read. Clicks on the overlay, the five avatars and the three icons are routed to
 * HomeClickListener, each with its own integer code. renderState switches the screen by status:
 * FIRST shows five candidate avatars, SECOND shows the loading view, and THIRD shows the bubble
 * text with a different pulse image and no avatars.
 */
package app.play.friendfinder.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import addson.purchase.AddsOnPurchaseSheet
import coil.load
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.friendfinder.R
import dbl.play.friendfinder.databinding.FragmentFinderHomeBinding
import app.state.FriendDetailDialog
import di.friendFinderDataModule as finderDataModule
import di.friendFinderDomainModule as finderDomainModule
import di.friendFinderPresentationModule as finderPresentationModule
import account.AccountHolder as DrawableResolver
import app.finder.gender.GenderSelectSheet
import app.location.ui.SelectLocationBottomSheet
import app.mvi.MviDialogFragment
import app.spotlight.UrlTileSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import app.finder.purchase.FinderPurchaseDialog
import app.finder.purchase.ResultSupplier
import purchased.AddsOnPurchasedDialog
import util.AppUtils
import app.util.viewBinding

class FinderHomeFragment : MviDialogFragment<FriendFinderViewModel, FriendFinderHomeState, HomeAction>() {
    /**
     * Koin resolves this lazily on first access, which comes after onCreate has registered the
     * modules.
     */
    override val viewModel: FriendFinderViewModel by viewModel()
    /**
     * Holds the last isLoading value passed to updateLoadingState and starts as false.
     */
    var contentVisible = false

    /**
     * Bound to the fragment's root view, so it can only be used once onCreateView has returned the
     * inflated layout.
     */
    private val binding: FragmentFinderHomeBinding by viewBinding(FragmentFinderHomeBinding::bind)

    /**
     * Exactly one of contentLayout and speak is visible after this call: content when not loading,
     * the speak view while loading.
     */
    private fun updateLoadingState(binding: FragmentFinderHomeBinding, isLoading: Boolean) {
        binding.contentLayout.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding.speak.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Only the search pulse image animates while loading
        if (isLoading && binding.rippleView.tag == 2030370972) {
            binding.rippleView.startAnimation(AnimationUtils.loadAnimation(context, 2030108672))
        } else {
            binding.rippleView.clearAnimation()
        }

        // While loading, the avatars and the bubble shrink and fade to zero; only fadeIn in
        // renderState brings them back (FIRST for all of them, THIRD for the bubble alone).
        if (isLoading) {
            binding.friend1.fadeOut()
            binding.friend2.fadeOut()
            binding.friend3.fadeOut()
            binding.friend4.fadeOut()
            binding.friend5.fadeOut()
            binding.bubbleTextTv.fadeOut()
        }
        contentVisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data, domain and presentation modules must be registered before the view model
        // delegate is first read.
        loadKoinModules(listOf(finderDataModule, finderDomainModule, finderPresentationModule))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_finder_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The integer passed with this fragment is what HomeClickListener uses to tell the nine
        // views apart: 0 for the overlay, 1 to 5 for the avatars, and 6 to 8 for heart, eye and
        // crown.
        binding.darkOverlay.setOnClickListener(HomeClickListener(this, 0))
        binding.friend1.setOnClickListener(HomeClickListener(this, 1))
        binding.friend2.setOnClickListener(HomeClickListener(this, 2))
        binding.friend3.setOnClickListener(HomeClickListener(this, 3))
        binding.friend4.setOnClickListener(HomeClickListener(this, 4))
        binding.friend5.setOnClickListener(HomeClickListener(this, 5))
        binding.heart.setOnClickListener(HomeClickListener(this, 6))
        binding.eye.setOnClickListener(HomeClickListener(this, 7))
        binding.crown.setOnClickListener(HomeClickListener(this, 8))
    }

    /**
     * Handles one-shot actions from the view model by showing a toast, a dialog or a bottom sheet,
     * or by logging analytics first.
     */
    override fun renderEvent(event: HomeAction) {
        when (event) {
            is Toast -> {
                // The context is null once the fragment is detached, in which case the toast is
                // skipped.
                context?.let { ctx ->
                    AppUtils.showToastWithDuration(0, ctx, event.message)
                }
            }
            is ShowPurchaseDialog -> {
                // Price and message come from the event, and the purchase callback is a
                // ResultSupplier built with code 1 and this fragment.
                FinderPurchaseDialog(
                    requiredCoins = event.price,
                    message = event.freeQuotaRunOutMessage,
                    onPurchase = ResultSupplier(1, this) as () -> Unit
                ).show(childFragmentManager, "item_purchase_confirmation")
            }
            is OpenDetailDialog -> {
                val matchFriendDataView = event.user

                // Logs the opened candidate's id and list position as an analytics event before
                // the detail dialog is shown.
                val bundle = X1_2.d("candidate_user_id" to matchFriendDataView.id, "index" to event.position)
                c_2.a.logEvent("dbl_hello_open_candidates", bundle)

                FriendDetailDialog(
                    matchedFriend = matchFriendDataView,
                    canLike = event.isEligibleToSayHello,
                    matchInfo = null
                ).also {
                    val tag = "friend-detail"
                    // The tag lookup keeps a second copy from opening if the event arrives again
                    // while one is already showing; the sheets and dialogs below use the same
                    // guard.
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        it.show(childFragmentManager, tag)
                    }
                }
            }
            is OpenAddsOnPurchaseBottomSheet -> {
                val dataV = event.dataView
                val type = event.type

                AddsOnPurchaseSheet(
                    dataV,
                    type,
                    UnlockAction(this, type, 1),
                    {}
                ).also {
                    val tag = "adds-on-purchase-bottom-sheet"
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        it.show(childFragmentManager, tag)
                    }
                }
            }
            is OpenAddsOnPurchasedDialog -> {
                val addsOnType = event.type
                val description = event.description

                AddsOnPurchasedDialog(
                    addsOnType,
                    description,
                    UnlockAction(this, addsOnType, 0),
                    {}
                ).also {
                    val tag = "adds-on-purchased-dialog"
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        it.show(childFragmentManager, tag)
                    }
                }
            }
            is OpenSelectGenderBottomSheet -> {
                // When a gender is picked, the profile is observed again so renderState receives
                // updated icons, and the chosen id is logged as a Long.
                GenderSelectSheet(
                    event.currentGenderId,
                    { genderId ->
                        viewModel.observeProfile()
                        val bundle = X1_2.d("gender_id" to genderId.toLong())
                        c_2.a.logEvent("dbl_hello_adds_on_gender_change", bundle)
                    },
                    {}
                ).also {
                    val tag = "finder-select-gender-bottom-sheet"
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        it.show(childFragmentManager, tag)
                    }
                }
            }
            is OpenSelectLocationBottomSheet -> {
                SelectLocationBottomSheet(
                    event.currentLocationId,
                    { locationId ->
                        viewModel.observeProfile()
                        // The location id may be null, in which case city_id is logged as null.
                        val bundle = X1_2.d("city_id" to locationId?.toLong())
                        c_2.a.logEvent("dbl_hello_adds_on_location_change", bundle)
                    },
                    {}
                ).also {
                    val tag = "finder-select-location-bottom-sheet"
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        it.show(childFragmentManager, tag)
                    }
                }
            }
        }
    }

    override fun renderState(state: FriendFinderHomeState) {
        val profileData = state.profileData

        // Icons are refreshed only when profile data is present; otherwise the previous icons stay
        // as they are.
        if (profileData != null) {
            val icon = if (profileData.isLocationUnlocked)
                DrawableResolver.getDrawable(requireContext(), 2030370964)
                else
                    DrawableResolver.getDrawable(requireContext(), 2030370965)

            // A locked gender shows a single icon; an unlocked one picks an icon by gender id: 1,
            // 2, or any other id.
            val icon2 = if (profileData.isGenderUnlocked) {
                val gender = profileData.currentGender
                val icon2a = if (gender.id == 1)
                    DrawableResolver.getDrawable(requireContext(), 2030370953)
                    else if (gender.id == 2)
                        DrawableResolver.getDrawable(requireContext(), 2030370955)
                    else
                        DrawableResolver.getDrawable(requireContext(), 2030370958)
                icon2a
                } else {
                    DrawableResolver.getDrawable(requireContext(), 2030370959)
            }

            val icon3 = if (profileData.isFinderUpgraded)
                DrawableResolver.getDrawable(requireContext(), 2030370948)
                else
                    DrawableResolver.getDrawable(requireContext(), 2030370949)

            // The finder-upgrade icon is loaded into the location view, while the location-unlock
            // icon goes into locationMarker.
            binding.locationMarker.load(icon)
            binding.genderIcon.load(icon2)
            binding.location.load(icon3)
        }

        // A null quota leaves the text as it was; a value such as 2 from CandidateIndexUpdater
        // with index 3 is formatted into the string.
        state.freeQuotaRemaining?.let { remaining ->
            binding.answerText.text = getString(2030698515, remaining)
        }

        when (state.status) {
            NoParamsEvent.FIRST -> {
                updateLoadingState(binding, false)
                val matchFriend = state.matchFriend
                // Without a match, FIRST only hides the loading view and leaves the avatars as
                // they were.
                if (matchFriend != null) {
                    val friends = matchFriend.matchedFriends

                    // Needs at least five matched friends; a shorter list throws an
                    // IndexOutOfBoundsException here.
                    binding.friend1.load(friends[0].avatar)
                    binding.friend2.load(friends[1].avatar)
                    binding.friend3.load(friends[2].avatar)
                    binding.friend4.load(friends[3].avatar)
                    binding.friend5.load(friends[4].avatar)

                    binding.friend1.fadeIn()
                    binding.friend2.fadeIn()
                    binding.friend3.fadeIn()
                    binding.friend4.fadeIn()
                    binding.friend5.fadeIn()
                    binding.bubbleTextTv.fadeIn()
                    // The tag is set to the same resource id as the image so that
                    // updateLoadingState can check which image is shown.
                    binding.rippleView.apply {
                        setImageResource(2030370972)
                        tag = 2030370972
                    }
                }
            }
            NoParamsEvent.SECOND -> {
                updateLoadingState(binding, true)
            }
            // THIRD comes from HomeStateUpdater with kind 0, which also clears matchFriend, so
            // only the bubble comes back and the ripple switches image.
            NoParamsEvent.THIRD -> {
                updateLoadingState(binding, false)
                binding.bubbleTextTv.fadeIn()
                binding.rippleView.apply {
                    setImageResource(2030370950)
                    tag = 2030370950
                }
            }
        }
    }

    companion object {
        /** Read by HomePagerAdapter and HomeInitializer before this screen is built; reading it loads the class. */
        @JvmField
        val EMPTY_HOLDER = UrlTileSource()

        /**
         * Sets a centred scale-up animation as the view's animation, then animates scale and alpha
         * back to 1 over 400 ms.
         */
        private fun View.fadeIn() {
            val scale = ScaleAnimation(0f, 1.1f, 0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scale.duration = 300L
            scale.interpolator = AccelerateDecelerateInterpolator()
            AlphaAnimation(0f, 1f).duration = 300L
            this.animation = scale
            this.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(400L).setInterpolator(AccelerateDecelerateInterpolator()).start()
        }

        private fun View.fadeOut() {
            // Animates scale and alpha to 0 over 400 ms without changing the view's visibility.
            this.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(400L).setInterpolator(AccelerateDecelerateInterpolator()).start()
        }
    }
}

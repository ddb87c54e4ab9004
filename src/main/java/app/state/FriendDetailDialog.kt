/*
 * Shows a full-screen, non-cancelable dialog with one friend's details and hands its three
 * clickable areas to DetailClickListener. The friend, the like permission and the optional
 * spotlight data are read from the fragment arguments on each access. onViewCreated fills the
 * fields, picks gender-specific backgrounds and colors, and builds one chip per interest. Clicks
 * act on detailViewModel, and the events it emits come back through renderEvent, which either
 * switches the like controls or opens the public profile. setLikeVisibility decides which like
 * control shows, both at setup and after a hello.
 */
package app.state

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.deeplink.BasePlayerController
import app.deeplink2.UserLink
import androidx.core.content.ContextCompat as ColorResolver
import androidx.core.content.ContextCompat as DrawableResolver
import app.finder.purchase.ResultSupplier
import app.finder.purchase.ViewModelFactory
import app.image.attach.ImageRequestBuilder
import app.mvi.MviFragment
import app.mvi.MviViewModel
import app.once.UiEvent
import app.once.UiState
import app.spotlight.SpotlightTrackerData
import app.ui.FragmentProvider
import dbl.play.core.domain.Gender
import dbl.play.friendfinder.databinding.DialogFriendFinderDetailBinding
import friends.model.FriendUserDataView
import androidx.core.content.res.ResourcesCompat as FontLoader
import util.AppUtils.dpToPx
import v1.ImageLoaders
import app.util.viewBinding
import work.AppUtils

/**
 * The friend, canLike and matchInfo are kept in the fragment's arguments, so a dialog that the
 * system recreates (after a rotation or a process restore) shows them again.
 */
class FriendDetailDialog() : MviFragment<MviViewModel<*, *>, UiState, UiEvent>() {
    constructor(matchedFriend: FriendUserDataView, canLike: Boolean, matchInfo: SpotlightTrackerData?) : this() {
        // A null matchInfo is stored as well and reads back as null through the matchInfo getter.
        arguments = bundleOf("friend-detail-user" to matchedFriend, "friend-detail-can-like" to canLike, "friend-detail-match-info" to matchInfo)
    }

    /**
     * These getters read the arguments on every access, so requireArguments throws on an instance
     * that was never given arguments.
     */
    val matchedFriend: FriendUserDataView get() = requireArguments().getSerializable("friend-detail-user") as FriendUserDataView
    val canLike: Boolean get() = requireArguments().getBoolean("friend-detail-can-like")
    val matchInfo: SpotlightTrackerData? get() = requireArguments().getSerializable("friend-detail-match-info") as SpotlightTrackerData?

    val binding by viewBinding<DialogFriendFinderDetailBinding>(BindingFactory.binder)

    /**
     * ResultSupplier and FragmentProvider are created when the property is initialised, but the
     * view model only on first access; LazyThreadSafetyMode.NONE adds no locking, so first access
     * must come from one thread.
     */
    val detailViewModel: FinderDetailViewModel by run {
        val resultSupplier = ResultSupplier(10, this)
        val fragmentProvider = FragmentProvider(this, 11)
        lazy(LazyThreadSafetyMode.NONE) { ViewModelFactory(this, fragmentProvider, resultSupplier, 5).invoke() as FinderDetailViewModel }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? = inflater.inflate(2030501902, group, false)

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            it.setBackgroundDrawable(
                DrawableResolver.getDrawable(
                    it.context,
                    2030370913
                )
            )
        }
        // Back presses and outside taps do not close the dialog; actionButton (action 0) is the
        // way out.
        isCancelable = false
        // Only FEMALE gets the first set of backgrounds; every other value, null included, takes
        // the else set.
        when (matchedFriend.gender) {
            Gender.FEMALE -> {
                binding.contentLayout.setBackgroundResource(2030370919)
                binding.rightPanel.setBackgroundResource(2030370920)
                binding.leftPanel.setBackgroundResource(2030370920)
            }
            else -> {
                binding.contentLayout.setBackgroundResource(2030370922)
                binding.rightPanel.setBackgroundResource(2030370921)
                binding.leftPanel.setBackgroundResource(2030370921)
            }
        }
        binding.dateView.text = matchedFriend.name
        // With no school, priceView keeps whatever visibility the layout gives it.
        matchedFriend.school?.let {
            binding.priceView.run {
                text = it.name
                visibility = View.VISIBLE
            }
        }
        val name = AppUtils.localizeName(requireContext(), matchedFriend.gender?.value)
        // The subtitle is the localized gender label, formatted with the city name when a city is
        // set; the !! throws if localizeName returned null and there is no city.
        val fullName = (matchedFriend.city?.let {
            getString(2030698517, name, it.name)
        } ?: name)!!
        binding.subtitleView.run {
            text = fullName
            // A blank subtitle is removed from the layout instead of leaving an empty line.
            visibility = if (!fullName.isBlank()) View.VISIBLE else View.GONE
        }
        binding.avatarImage.let {
            val imageLoader = ImageLoaders.get(it.context)
            // The avatar load is queued on the shared loader and lands in avatarImage when it
            // completes.
            val request = ImageRequestBuilder(it.context)
            request.data = matchedFriend.avatar
            request.target(it)
            imageLoader.enqueue(request.build())
        }
        binding.badgeImage.visibility = if (matchedFriend.isVerified) View.VISIBLE else View.GONE
        binding.titleView.text = matchedFriend.bio
        // The initial like state comes from the friend data; after a hello, renderEvent sets it
        // again.
        setLikeVisibility(binding, matchedFriend.isLiked, matchedFriend.isDblHelloEligible)
        binding.bodyLayout.run {
            // Starts from an empty container, so it holds only the interest chips built below.
            removeAllViews()
            val urlColor = when (matchedFriend.gender) {
                Gender.FEMALE -> 2030239746
                else -> 2030239747
            }
            // Without a context no chips are built; the font is loaded once and shared by every
            // chip.
            this@FriendDetailDialog.context?.let {
                val font = FontLoader.getFont(it, 2131296259)
                matchedFriend.interests?.forEach { text ->
                    addView(TextView(this.context).apply {
                        this.text = text
                        // Each chip gets 5dp horizontal and 3dp vertical padding, and 8dp start
                        // and end margins.
                        setPadding(
                            dpToPx(5),
                            dpToPx(3),
                            dpToPx(5),
                            dpToPx(3)
                        )
                        background = DrawableResolver.getDrawable(
                            context,
                            2030370928
                        )
                        // The size is set in pixels from a dimension resource, which is already
                        // scaled for the screen density.
                        context?.resources?.let { res ->
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                res.getDimensionPixelSize(
                                    2030305280
                                ).toFloat()
                            )
                        }
                        this.typeface = font
                        setTextColor(ColorResolver.getColor(context, urlColor))
                        this.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.marginStart = dpToPx(8)
                            this.marginEnd = dpToPx(8)
                        }
                    })
                }
            }
        }
        // The codes match DetailClickListener: 0 closes, 1 sends a hello, 2 opens the profile.
        binding.actionButton.setOnClickListener(DetailClickListener(this, 0))
        binding.rightPanel.setOnClickListener(DetailClickListener(this, 1))
        binding.leftPanel.setOnClickListener(DetailClickListener(this, 2))
    }

    override fun renderState(state: UiState) {
        // Unused
    }

    override fun renderEvent(event: UiEvent) {
        // The cast throws if the view model emits any event that is not a DetailEvent.
        when (val detailEvent = event as DetailEvent) {
            is RequestSent -> {
                // Both flags are true, so the liked card shows and the like container hides,
                // whatever the request's result was.
                setLikeVisibility(binding, true, true)
            }
            is OpenPublicProfile -> {
                // Nothing opens if the fragment has no context when the event arrives.
                context?.let { UserLink(it, detailEvent.profileId).run(BasePlayerController::sendCommand) }
            }
        }
    }

    /**
     * The base class gets the same instance as detailViewModel, and its first access creates it.
     */
    override val viewModel: MviViewModel<*, *> get() = detailViewModel

    /**
     * The container shows only when the friend is not liked, canLike is set and the friend is
     * eligible; for example, isLiked=false, canLike=true and isDblHelloEligible=false hides both
     * controls.
     */
    fun setLikeVisibility(
        binding: DialogFriendFinderDetailBinding,
        isLiked: Boolean,
        isDblHelloEligible: Boolean,
    ) {
        binding.cvLiked.visibility = if (isLiked) View.VISIBLE else View.GONE
        binding.llLikeContainer.visibility =
            if (!isLiked && canLike && isDblHelloEligible) View.VISIBLE else View.GONE
    }
}

/*
 * Shows one vote candidate in a dialog fragment driven by its view model's MVI stream.
 * onViewCreated fills the layout once from the current state and hands clicks to listener objects
 * built with this fragment. renderState turns the purchase status into a loading mode, and
 * renderEvent shows toasts, opens the coin purchase confirmation, routes to profiles and closes
 * the dialog. The confirmation is kept in a field so that loading and completion reach it, until
 * onStop drops it.
 */
package app.vote2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.coin.purchase.PurchaseConfirmationDialog
import app.deeplink.BasePlayerController
import app.deeplink2.SchoolLink
import app.deeplink2.UserLink
import app.mvi.MviFragment
import app.util.NetworkUtils
import callback.ItemCallback
import coil.load
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme
import dbl.play.model.PurchasableItem
import dbl.play.vote.R
import dbl.play.vote.databinding.DialogVoteCandidateBinding
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView
import deeplink.DeepLinkRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.showShort

/**
 * Shows one candidate of a topic. onVoted runs when a signed-out user votes (LoginRequiredEvent: the topic screen
 * gives its sign-in prompt) and onPurchased after a vote or purchase, each just before the dialog closes.
 */
class VoteCandidateDialog(
    topic: VoteTopicDataView.Topic,
    candidate: VoteTopicDataView.Candidate,
    token: String,
    private val onVoted: () -> Unit,
    private val onPurchased: () -> Unit,
    ) : MviFragment<VoteCandidateViewModel, VoteCandidateState, PurchaseEvent>() {

        /**
         * The constructor the system recreates a shown dialog with (after a rotation or a process
         * restore). Its callbacks can't be saved, so the recreated dialog closes in onCreate.
         */
        constructor() : this(VoteTopicDataView.Topic(0, "", emptyList(), null, VoteStatus.FINISHED, VoteTheme.BLUE, VoteTopicDataView.Topic.Type.OTHERS),
            VoteTopicDataView.Candidate(0, "", "", "", null, null, null, null, null, null, false, 0, null, null, null, null), "", {}, {})

        /**
         * Binds the view that onCreateView inflates, so it can only be used from onViewCreated
         * onward.
         */
        private val binding by NetworkUtils.viewBinding(this, DialogVoteCandidateBinding::bind)

        /**
         * Null until a purchase confirmation opens and again after onStop; setLoading and the
         * completion event reach it only through safe calls, so they skip it while it is null.
         */
        private var purchaseDialog: PurchaseConfirmationDialog? = null

        /**
         * Topic, candidate and token reach the view model as Koin parameters; its repository isn't
         * passed here, so Koin has to supply it from its own definitions.
         */
        override val viewModel: VoteCandidateViewModel by viewModel {
            parametersOf(topic, candidate, token)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A saved bundle means this instance came from the no-argument constructor, so its
            // topic is a placeholder and its callbacks do nothing.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // A transparent window lets the inflated layout's own background set the dialog's
            // visible shape instead of the default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return inflater.inflate(R.layout.dialog_vote_candidate, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val btn = binding
            btn.profileButton.setOnClickListener(NomineeClickListener(this, 0))
            btn.voteButton.setOnClickListener(NomineeClickListener(this, 1))
            btn.closeButton.setOnClickListener(NomineeClickListener(this, 2))
            // Get the current view state.
            val currentState = viewModel.currentState
                // The layout is filled only once, from the state at creation; later states reach
                // the screen only through renderState, which changes the loading views alone.
                binding.apply {
                    // Set the background
                    background.setImageResource(currentState.topic.voteTheme.candidateBackgroundRes)

                    // Set the candidate details
                    currentState.candidate.apply {
                        // Set the name
                        nameText.text = name
                        candidateImage.load(image)

                        // Set the user votes count
                        userVotesIcon.isVisible = hasBeenVoted
                        userVotes.isVisible = hasBeenVoted
                        userVotes.text = getString(R.string.vote__user_votes, userVoteCount)

                        bottomText.isVisible = bottomTitle != null
                        bottomText.text = bottomTitle

                        playVideo.isVisible = isVideoContent()
                        playVideo.setOnClickListener(
                            ClickHandler(
                                0,
                                currentState,
                                this@VoteCandidateDialog
                            )
                        )

                        // A null statistics list hides the container just as an empty list does.
                        statisticsContainer.isVisible = statistics?.isNotEmpty() ?: false

                        statistics?.forEach { statistic ->
                            val statisticView = LayoutInflater.from(requireContext()).inflate(R.layout.vote_statistic_item, null, false)
                            val keyView = ViewBindings.findChildViewById<View>(statisticView, R.id.vote_statistic_key) as TextView?
                                ?: throw NullPointerException("Missing required view with ID: " + statisticView.resources.getResourceName(R.id.vote_statistic_key))
                            val valueView = ViewBindings.findChildViewById<View>(statisticView, R.id.vote_statistic_value) as TextView?
                                ?: throw NullPointerException("Missing required view with ID: " + statisticView.resources.getResourceName(R.id.vote_statistic_value))
                            // The item layout's root must be a LinearLayout, or this cast throws.
                            val statisticRoot = statisticView as LinearLayout
                            keyView.text = statistic.name
                            valueView.text = statistic.value
                            binding.statisticsContainer.apply {
                                addView(statisticRoot)
                                (statisticRoot.layoutParams as LinearLayout.LayoutParams).apply {
                                    width = 0
                                    weight = 1f
                                    statisticRoot.layoutParams = this
                                }
                            }
                        }

                        // Set the description
                        descriptionTitle.isVisible = statistics.isNullOrEmpty() && description != null
                        // The description text is set whether or not its title shows; only the
                        // title depends on there being no statistics.
                        descriptionText.text = description

                        // Show the vote button only while voting is in progress
                        voteButton.isVisible = currentState.topic.status == VoteStatus.ON_PROGRESS
                        // Only School and User profiles show the button; renderEvent opens a
                        // SchoolLink or a UserLink for the two profile events.
                        profileButton.isVisible = profile is VoteTopicDataView.Candidate.Profile.School || profile is VoteTopicDataView.Candidate.Profile.User

                        if (currentState.topic.status == VoteStatus.ON_PROGRESS) {
                            val backgroundFloating = if (viewModel.currentState.topic.price != null) {
                                R.drawable.btn_add_to_list_active
                            } else {
                                currentState.topic.voteTheme.actionButtonRes
                            }
                            actionButton.setBackgroundResource(backgroundFloating)
                            icon.isVisible = viewModel.currentState.topic.price != null
                            price.isVisible = viewModel.currentState.topic.price != null
                            if(viewModel.currentState.topic.price != null)
                            // The unbraced if guards only this line; toInt drops any fraction of a
                            // floating price, so 12.0 shows as "12".
                            price.text = viewModel.currentState.topic.price?.toInt().toString()
                        }
                    }
                }
        }

        /**
         * While loading, the vote button and cancelling are both off. Afterwards the vote button
         * comes back only if voting is still in progress, so a finished topic never shows it.
         */
        fun setLoading(show: Boolean) {
            binding.apply {
                progress.isVisible = show
                voteButton.isVisible = !show && viewModel.currentState.topic.status == VoteStatus.ON_PROGRESS
                isCancelable = !show
                purchaseDialog?.showLoading(show)
            }
        }

        override fun renderState(uiState: VoteCandidateState) {
            when(uiState.status){
                DefaultPurchaseState.PurchaseIdle -> setLoading(false)
                DefaultPurchaseState.PurchaseInProgress -> setLoading(true)
            }
        }

        override fun renderEvent(uiEvent: PurchaseEvent) {
            when(uiEvent){
                is ToastEvent -> context?.showShort(uiEvent.message)
                DefaultPurchaseAction.first -> {
                    onVoted()
                    dismiss()
                }
                is OpenPurchaseConfirmation -> {
                    // Each OpenPurchaseConfirmation replaces the stored reference; the
                    // confirmation goes into the parent fragment manager, so it is a sibling of
                    // this dialog rather than a child.
                    purchaseDialog = PurchaseConfirmationDialog(PurchasableItem.Vote(uiEvent.id), uiEvent.price, ItemCallback(1, this), null)
                    purchaseDialog?.show(parentFragmentManager, "item_purchase_confirmation")
                }
                is AddressLoadedEvent -> DeepLinkRouter.route(requireContext(), SchoolLink(requireContext(), uiEvent.id, "Vote Nominee Detail").playbackUri)
                is CreateAddressEvent -> {
                    context?.let { content ->
                        BasePlayerController.sendCommand(UserLink(content, uiEvent.id, source = "Vote Detail"))
                    }
                }
                // This is the success path from PurchaseCoroutine. The caller is told before
                // either dialog closes, and the confirmation needs its own dismiss because it
                // lives in the parent fragment manager.
                DefaultPurchaseAction.second -> {
                    onPurchased()
                    purchaseDialog?.dismiss()
                    dismiss()
                }
            }
        }

        override fun onStop() {
            super.onStop()
            // Only the reference is dropped; a confirmation that is still showing stays open, but
            // later setLoading calls and the completion event no longer reach it.
            this.purchaseDialog = null
        }

}

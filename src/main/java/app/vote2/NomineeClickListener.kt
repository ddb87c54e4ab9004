/*
 * Handles clicks from candidate and search dialogs, choosing the action by the priority given at
 * construction. Priority 0 opens the candidate's school or user profile, and 1 starts a vote
 * purchase or asks for login. Priority 2 fills a new CandidateCardView with topic and candidate
 * data, then starts the image load that leads to sharing. Any other value closes the search
 * dialog. Each branch casts target to the dialog type it needs, so a mismatched pairing throws
 * ClassCastException.
 */
package app.vote2

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.R as AppR
import dbl.play.core.domain.Gender
import dbl.play.vote.R
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView
import dbl.play.vote.presentation.topic.detail.search.VoteSearchDialog
import extensions.toDisplayText
import kotlinx.coroutines.launch
import app.mvi.MviFragment
import prefs.AuthSessionManager
import account.AccountHolder as DrawableResolver
import sharecard.CandidateCardView

class NomineeClickListener(val target: MviFragment<*, *, *>, val priority: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (priority) {
            0 -> (target as VoteCandidateDialog).viewModel.apply {
                val profile = (currentState as VoteCandidateState).candidate.profile
                if (profile != null) {
                    // School profiles raise AddressLoadedEvent and user profiles raise
                    // CreateAddressEvent, both with the profile id; any other profile subtype
                    // throws. The analytics below run only when a profile exists.
                    if (profile is VoteTopicDataView.Candidate.Profile.School) {
                        setEvent(AddressLoadedEvent(profile.id))
                    } else if (profile is VoteTopicDataView.Candidate.Profile.User) {
                        setEvent(CreateAddressEvent(profile.id))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    val eventId = (currentState as VoteCandidateState).candidate.id
                    val bundle = X1_2.d("vote_nominee_id" to eventId)
                    c_2.a.logEvent("vote_nominee_view_profile", bundle)
                }
            }
            1 -> (target as VoteCandidateDialog).viewModel.apply {
                val topicId = topic.id
                val candidateId = candidate.id
                val bundle = X1_2.d("vote_nominee_id" to candidateId, "vote__id" to topicId)
                c_2.a.logEvent("vote_nominee_vote", bundle)

                // Login is checked after the vote tap has been logged, so the event is recorded
                // even for users who are not logged in.
                if (!AuthSessionManager.isLoggedIn()) {
                    setEvent(LoginRequiredEvent)
                } else if ((currentState as VoteCandidateState).topic.price == null) {
                    viewModelScope.launch {
                        PurchaseCoroutine(this@apply).purchase()
                    }
                } else {
                    setEvent(OpenPurchaseConfirmation(candidate.id, topic.price!!))
                }
            }
            2 -> {
                val candidateDialog = target as VoteCandidateDialog
                val context = candidateDialog.context
                // Nothing happens if the dialog no longer has a context.
                context?.let {
                    val candidateCardView = CandidateCardView(context)
                    val topic = candidateDialog.viewModel.topic
                    val candidate = candidateDialog.viewModel.candidate
                    val resourceId = if (topic.isFinished()) R.drawable.bg_vote_content_finished else R.drawable.bg_vote_content
                    candidateCardView.binding.cropImage.setImageResource(resourceId)
                    candidateCardView.binding.title.text = topic.title
                    candidateCardView.binding.name.text = candidate.name
                    candidateCardView.binding.bottomChip.run {
                        visibility = if (candidate.bottomTitle != null) View.VISIBLE else View.GONE
                        text = candidate.bottomTitle
                    }
                    // A null rank counts as 0. For example, a finished topic at rank 3 hides the
                    // top rank view, shows the badge and reads "Rank 3". A finished topic at rank
                    // 0 hides both. An unfinished topic at rank 12 shows the top rank view, hides
                    // the badge and appends " | Rank: 12" to the votes text.
                    val rank = candidate.rank ?: 0
                    candidateCardView.binding.topRankView.visibility = if (topic.isFinished() && rank <= 10) View.GONE else View.VISIBLE
                    candidateCardView.binding.rankBadge.visibility = if (rank in 1..10 && topic.isFinished()) View.VISIBLE else View.GONE
                    val rankText = if (topic.isFinished()) "Rank $rank" else candidateCardView.context.getString(R.string.vote_rank)
                    candidateCardView.binding.rankText.text = rankText
                    candidateCardView.binding.rankNumber.text = rank.toString()

                    var votesText = "Total: ${candidate.totalVotes ?: 0} Votes"
                    if (!topic.isFinished()) {
                        votesText += " | Rank: $rank"
                    }
                    candidateCardView.binding.votesText.text = votesText

                    candidateCardView.binding.photoContainer.visibility =
                        if (topic.isPhotoType && candidate.isUserProfile()) View.VISIBLE else View.GONE

                    // This is the same condition as the photo container visibility, so gender,
                    // role and bio are filled only when that container is shown.
                    if (topic.isPhotoType && candidate.isUserProfile()) {
                        // Any gender other than MALE, null included, gets the female icon.
                        val genderDrawableResId = if (candidate.gender == Gender.MALE) {
                            AppR.drawable.ic_male
                        } else {
                            AppR.drawable.ic_female
                        }
                        candidateCardView.binding.genderChip.chipIcon = DrawableResolver.getDrawable(
                            candidateCardView.binding.genderChip.context,
                            genderDrawableResId
                        )
                        candidateCardView.binding.genderChip.text = candidate.gender?.label
                        candidateCardView.binding.roleText.text = candidate.role
                        candidateCardView.binding.bioText.run {
                            visibility = if (candidate.bio == null) View.GONE else View.VISIBLE
                            text = candidate.bio?.toDisplayText()
                        }
                    }

                    // The load runs in the dialog's lifecycle scope, so destroying the dialog's
                    // lifecycle cancels any pending load and share.
                    candidateDialog.lifecycleScope.launch {
                        loadNomineeImage(candidateDialog, context, candidateCardView)
                    }
                }
            }
            else -> {
                // Every priority other than 0, 1 and 2 lands here.
                VoteSearchDialog.onCloseClicked(target as VoteSearchDialog, view)
            }
        }
    }
}

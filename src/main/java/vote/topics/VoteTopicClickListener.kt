/*
 * Turns a click on a vote topic into one of three actions, choosing the host fragment from the
 * holder's index before acting. The outer switch on type picks the action and the inner switch on
 * index picks how holder.state is cast. Both inner branches of each action then do the same work
 * on the cast fragment.
 */
package vote.topics

import android.view.View
import app.deeplink.BasePlayerController
import app.route.TopicRoute
import app.vote.ui2.IndexedState
import app.vote.ui2.VoteLatestFragment
import dbl.play.domain.vote.VoteTopic
import dbl.play.ui.WebViewActivity
import vote.description.VoteDescriptionBottomSheet

/**
 * Handles clicks on a vote topic item. [type] selects the action: 0 shows the description,
 * 1 opens the terms page, anything else opens the topic details.
 * [holder] carries the hosting fragment: index 0 is a [VoteLatestFragment], otherwise a [VoteTopicsFragment].
 */
class VoteTopicClickListener(val holder: IndexedState, val topic: VoteTopic, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                when (holder.index) {
                    0 -> {
                        // When a topic has no description, the click does nothing, because the
                        // bottom sheet needs non-null text.
                        val description = topic.description ?: return
                        val sheet = VoteDescriptionBottomSheet(topic.infoLogo, description)
                        // The cast throws ClassCastException if index 0 comes with a state that is
                        // not a VoteLatestFragment.
                        val fragment = holder.state as VoteLatestFragment
                        sheet.show(fragment.parentFragmentManager, "vote-description-bottom-sheet")
                    }
                    else -> {
                        val description = topic.description ?: return
                        val sheet = VoteDescriptionBottomSheet(topic.infoLogo, description)
                        // Same flow as the index 0 branch, but the state must be a
                        // VoteTopicsFragment.
                        val fragment = holder.state as VoteTopicsFragment
                        sheet.show(fragment.parentFragmentManager, "vote-description-bottom-sheet")
                    }
                }
            }
            1 -> {
                when (holder.index) {
                    0 -> {
                        val tncUrl = topic.tncUrl
                        // Without a terms URL the click is ignored.
                        if (tncUrl != null) {
                            val fragment = holder.state as VoteLatestFragment
                            // requireContext throws if the fragment is not attached, and this
                            // happens before the null-safe context call is reached.
                            val intent = WebViewActivity.createIntent(fragment.requireContext(), tncUrl)
                            fragment.context?.startActivity(intent)
                        }
                    }
                    else -> {
                        val tncUrl = topic.tncUrl
                        if (tncUrl != null) {
                            val fragment = holder.state as VoteTopicsFragment
                            val intent = WebViewActivity.createIntent(fragment.requireContext(), tncUrl)
                            fragment.context?.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                when (holder.index) {
                    0 -> {
                        val fragment = holder.state as VoteLatestFragment
                        val context = fragment.requireContext()
                        // Navigation goes through BasePlayerController as a TopicRoute built from
                        // the topic id and its theme's id, instead of starting an activity here.
                        BasePlayerController.sendCommand(TopicRoute(context, topic.id, theme = topic.theme.id))
                    }
                    else -> {
                        val fragment = holder.state as VoteTopicsFragment
                        val context = fragment.requireContext()
                        BasePlayerController.sendCommand(TopicRoute(context, topic.id, theme = topic.theme.id))
                    }
                }
            }
        }
    }
}

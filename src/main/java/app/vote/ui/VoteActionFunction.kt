/*
 * Serves five callbacks through one function type, chosen by kind. Each case casts target and the
 * argument to what it expects, so a mismatch throws ClassCastException. Kind 0 sends a TopicsRoute
 * for a VoteStatus2, and kind 2 selects an index in the history fragment's view model; both return
 * Unit. Kind 3 hands a candidate to VoteSearchDialog, and any other kind passes the target text
 * and a VoteSearchState to withKeyword; both return the callee's result.
 */
package app.vote.ui

import app.vote.ui.VoteHomeState as LoginRequiredEvent
import app.route.TopicsRoute
import app.deeplink.BasePlayerController
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView
import dbl.play.vote.presentation.topic.detail.search.VoteSearchDialog
import dbl.play.vote.presentation.topic.detail.search.VoteSearchState
import dbl.play.vote.presentation.topic.detail.search.VoteSearchViewModel
import vote.history.VoteHistoryFragment

internal class VoteActionFunction(private val kind: Int, private val target: Any) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val status = p1 as VoteStatus2
                BasePlayerController.sendCommand(
                    TopicsRoute(
                        status.id,
                        (target as VoteHomeFragment).requireContext(),
                        status.name
                    )
                )
                return Unit
            }
            1 -> {
                // The argument is ignored; the event is built from the target alone.
                return LoginRequiredEvent(target as VoteSummary)
            }
            2 -> {
                val intValue = p1 as Int
                (target as VoteHistoryFragment).viewModel.select(intValue)
                return Unit
            }
            3 -> {
                return VoteSearchDialog.onCandidateSelected(target as VoteSearchDialog, p1 as VoteTopicDataView.Candidate)
            }
            else -> {
                return VoteSearchViewModel.withKeyword(target as CharSequence, p1 as VoteSearchState)
            }
        }
    }
}

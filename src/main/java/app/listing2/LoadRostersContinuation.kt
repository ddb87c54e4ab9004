/*
 * Loads one page of a school's rosters and writes the outcome into the view model's state. A state
 * is set before the fetch. On success, each competition's rosters are flattened into a single list
 * of a Header per roster followed by one RosterItem per user, emptiness is recorded and the result
 * state is set. On error, a different state is set and a toast event is emitted if a message
 * exists.
 */
package app.listing2

import androidx.core.os.bundleOf
import addson.purchase.StateReducer
import app.school.Header
import app.school.MatchRoster
import app.school.RosterItem
import app.school2.ResultReducer
import app.school2.StateTransform
import com.bumptech.glide.analytics
import dbl.play.core.domain.DataResult
import app.listing2.Toast as ToastMessage

@Suppress("UNCHECKED_CAST")
suspend fun loadRosters(viewModel: ScoreBundle, i: Int) {
    viewModel.setState(StateTransform(i, 5));
    var rosters: List<MatchRoster>;
    val result = viewModel.repository.fetchRankings(viewModel.schoolId, i)
    when (result) {
        is DataResult.Success -> {
            val rostersData = result.data

            // A null data payload becomes an empty list, so rostersEmpty is true in that case as
            // well.
            rosters = rostersData?.map {
                MatchRoster(
                    id = it.competition.id,
                    competition = it.competition.name,
                    competitionType = it.competitionType.name,
                    rosters = it.rosters.flatMap { roster ->
                        listOf(Header(roster.title)) + roster.users.map { user ->
                            RosterItem(user.userId, user.name, user.avatar, user.role)
                        }
                    }
                )
            } ?: emptyList()

            viewModel.rostersEmpty = rosters.isEmpty()

            viewModel.setState(ResultReducer(i, rosters, result, 2));

            // track first screen
            if (i == 1) {
                // Analytics are logged only for page 1, so later pages loaded by scrolling are not
                // counted as views.
                bundleOf("school_id" to viewModel.schoolId).let {
                    analytics.logEvent("school_profile_roster_view", it)
                }
            }
        }
        is DataResult.Error -> {
            viewModel.setState(StateReducer(17));

            // An error without a message updates state but shows no toast.
            result.message?.let {
                viewModel.setEvent(ToastMessage(it));
            }
        }
    }
}

/*
 * Loads one year's votes for the view model's school and publishes them as state. A state is set
 * before the repository fetch; on success each vote group becomes a header followed by its mapped
 * votes, the flattened list is stored and an empty list marks the last page. On error another
 * state is set and a non-null message is sent as a toast event.
 */
package app.school3

import addson.purchase.StateReducer
import app.school.Header
import app.school.Status as Status2
import app.school.Vote
import app.school2.ResultReducer
import app.school2.StateTransform
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.core.domain.DataResult

class LoadSchoolVotes(private val viewModel: RosterBundle, private val year: Int) {
  suspend fun run() {
    viewModel.setState(StateTransform(year, 6))
    val collectionUtils =
        viewModel.repository.fetchVotes(
            viewModel.schoolId,
            year,
        )
    when (collectionUtils) {
      is DataResult.Success -> {
        // Two groups of 3 and 2 votes give 7 entries, each header preceding its own rows.
        val results =
            collectionUtils.data?.flatMap { votes ->
              // 添加项目到新的列表
              val header = Header(votes.year.toString())
              val items = votes.items.map {
                Vote(
                    id = it.id,
                    candidateId = it.candidateId,
                    title = it.title,
                    logo = it.logo,
                    rank = it.rank,
                    theme = it.theme,
                    status = Status2(it.status, it.statusColor),
                    url = it.url
                )
              }
              buildList {
                add(header)
                addAll(items)
              }
            } ?: emptyList()

        viewModel.setState(ResultReducer(year, results, collectionUtils, 3))
        // A null data list counts as empty here too.
        viewModel.isLastPage = results.isEmpty()
        // The view event is logged only when year is 1, and the call throws if the logger field is
        // still null.
        if (year == 1) {
          val reward = X1_2.d("school_id" to viewModel.schoolId)
          val analytics = c_2.a
              ?: throw UninitializedPropertyAccessException(
                  "lateinit property analytics has not been initialized")
          analytics.logEvent("school_profile_voting_view", reward)
        }
      }
      is DataResult.Error -> {
        viewModel.setState(StateReducer(19))
        val message = collectionUtils.message
        if (message != null) {
          viewModel.setEvent(
              ToastEvent(
                  message
              )
          )
        }
      }
    }
  }
}

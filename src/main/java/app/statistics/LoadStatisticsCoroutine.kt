/*
 * Fetches one student's record for the view model's studentId and matchId and turns the result
 * into a state update. On success it maps the response into Student, Match and Statistic and
 * passes them to StateReducer. On error it applies HomeModuleReducer and emits a Toast when the
 * error carries a message.
 */
package app.statistics

import academy.attendance.StateReducer
import academy.measurement.HomeModuleReducer
import academy.statistics.toMatch
import dbl.play.core.domain.DataResult

suspend fun loadStatistics(viewModel: StatisticDetailViewModel) {
    when (val result = viewModel.repository.fetchRange(viewModel.studentId, viewModel.matchId)) {
        is DataResult.Success -> {
            // A success with null data returns without any state change, so the status stays as it
            // was.
            val response = result.data ?: return

            val student = Student(
                id = response.id,
                name = response.name,
                avatar = response.avatar,
                level = response.level?.name ?: "-",
                stageLogo = response.stage.logo
            )
            val match = toMatch(response.match)
            val statistic = Statistic(
                id = response.statistic.id,
                points = response.statistic.points,
                assists = response.statistic.assists,
                steals = response.statistic.steals,
                rebounds = response.statistic.rebounds,
                blocks = response.statistic.blocks
            )

            viewModel.setState(StateReducer(student, match, statistic, 3))
        }

        is DataResult.Error -> {
            viewModel.setState(HomeModuleReducer(13))

            result.message?.let {
                viewModel.setEvent(Toast(it))
            }
        }
    }
}

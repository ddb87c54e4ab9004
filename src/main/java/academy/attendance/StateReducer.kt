package academy.attendance

import academy.statistics.Match
import app.statistics.AcademyStatisticsState
import app.statistics.Idle
import app.statistics.Statistic
import app.statistics.Student

/**
 * Puts a loaded student, match and statistic in the statistic detail's state and ends its
 * loading. [kind] names the screen; 3, the only one, is the statistic detail.
 */
class StateReducer(
    private val student: Student?,
    private val match: Match?,
    private val statistic: Statistic?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? =
        (state as AcademyStatisticsState).copy(student = student, match = match, statistics = statistic, status = Idle)
}

/*
 * Loads the class a student wants to move and the sessions it can move to, then puts both into the
 * screen state. On success the repository data is mapped into ClassRoom and ClassSession values
 * and an analytics event is logged. On error the state stays as it was, a toast may be shown, and
 * DISMISS is emitted.
 */
package academy.reschedule3

import analytics.AnalyticsEvents
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult

internal suspend fun rescheduleClassCoroutine(viewModel: ProfileViewModel) {
    when (val result = viewModel.repository.getRescheduleClass(viewModel.studentId, viewModel.classId)) {
        is DataResult.Success -> {
            val classRoom = result.data?.let {
                ClassRoom(
                    it.id, it.course, ClassTime(it.day, it.startTime, it.endTime), it.coaches
                )
            }

            // Null when either the response data or its list is null, while an empty list stays
            // empty.
            val availableClasses = result.data?.availableClasses?.map { cls ->
                ClassSession(
                    classId = cls.id,
                    name = cls.name,
                    day = cls.day,
                    start = cls.startTime,
                    end = cls.endTime,
                    coaches = cls.coaches
                )
            }

            viewModel.setState { copy(classRoom = classRoom, availableClasses = availableClasses) }

            // Shared FirebaseAnalytics instance
            c_2.a.logEvent("academy_schedule_change", AnalyticsEvents.defaultParams)
        }

        is DataResult.Error -> {
            // The toast is sent only when a message exists, but DISMISS is always sent.
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
            viewModel.setEvent(LoadedState.DISMISS)
        }
    }
}

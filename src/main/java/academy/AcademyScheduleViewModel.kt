/*
 * Loads an academy's class schedules from the repository page by page and publishes them as MVI
 * state. The view model starts with no items and page 1, then its init block requests page 1 and
 * logs the screen opening. Each loadPage call sets a state for the page before fetching, then
 * picks a reducer from the result. Non-empty pages become Schedule lists. Empty pages and errors
 * are handled differently on page 1 than on later pages, and an error on a later page also posts a
 * ToastEvent.
 */
package academy

import academy.measurement.HomeModuleReducer
import androidx.lifecycle.viewModelScope
import app.invoices.ErrorMapper
import app.invoices.ListStateReducer
import app.invoices.StateReducer
import app.invoices.SuccessMapper
import app.mvi.MviViewModel
import app.repository2.SchoolRowBinding
import com.google.android.gms.internal.measurement.X1_2
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

/**
 * The initial items are null rather than an empty list, which keeps "not loaded yet" apart from
 * "loaded, nothing found".
 */
class AcademyScheduleViewModel(
    val academyId: Long,
    private val repository: SchoolRowBinding
) : MviViewModel<AcademySchedulesState, app.once.UiEvent>(
    AcademySchedulesState(
        items = null,
        currentPage = 1,
        status = ScheduleEmptyEvent.INSTANCE
    )
)
{
    init
    {
        // Both calls run during construction, so each new instance fetches page 1 and logs one
        // open event.
        loadInitial()
        logAcademyScheduleOpen()
    }

    private fun logAcademyScheduleOpen()
    {
        val bundle = X1_2.d("source" to "Academy Menu")
        com.bumptech.glide.c_2.a.logEvent("academy_schedule_list", bundle)
    }

    private fun loadInitial()
    {
        loadPage(1)
    }

    fun loadPage(page: Int)
    {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared. Overlapping calls are neither cancelled nor ordered against each
        // other.
        viewModelScope.launch {
            // This is set before the request, so the page's state is already in place while
            // fetchSchedules suspends.
            setState(StateReducer(page, 3))
            when (val result = repository.fetchSchedules(academyId, page))
            {
                is DataResult.Success ->
                {
                    // A Success with null data returns without another setState, leaving the state
                    // that StateReducer set.
                    val schedules = result.data ?: return@launch
                    when
                    {
                        // An empty first page is shown as an empty result
                        schedules.isEmpty() && page == 1 ->
                        {
                            setState(SuccessMapper(result, 5))
                        }

                        // For example, page 3 with ten rows takes this branch, while page 3 with
                        // no rows falls to else.
                        schedules.isNotEmpty() ->
                        {
                            // Day, start and end are grouped into one TimeSlot, and canReschedule
                            // becomes reschedulable.
                            val scheduleList = schedules.map {
                                Schedule(
                                    id = it.id,
                                    className = it.name,
                                    course = it.course,
                                    coaches = it.coaches,
                                    time = TimeSlot(
                                        day = it.day,
                                        start = it.startTime,
                                        end = it.endTime
                                    ),
                                    reschedulable = it.canReschedule
                                )
                            }
                            // The reducer gets the list copied into an ArrayList<Any>, along with
                            // this view model and the page.
                            setState(ListStateReducer(this@AcademyScheduleViewModel, page, ArrayList<Any>(scheduleList), 5))
                        }

                        else ->
                        {
                            // This is reached only by an empty page after the first, such as page
                            // 4 with no rows.
                            setState(HomeModuleReducer(6))
                        }
                    }
                }

                is DataResult.Error ->
                {
                    val errorMessage = result.message
                    // A page 1 failure hands the whole error result to ErrorMapper. A later page
                    // uses HomeModuleReducer and shows the message as a toast, but only when the
                    // message is non-null.
                    if (page == 1)
                    {
                        setState(ErrorMapper(result, 6))
                    } else
                    {
                        setState(HomeModuleReducer(7))
                        errorMessage?.let { setEvent(ToastEvent(it)) }
                    }
                }
            }
        }
    }
}

/*
 * Loads academy reschedule history page by page and publishes it as AcademyRescheduleHistoryState
 * through the MVI base class. Each loadHistory call first writes a loading state for the requested
 * page and filter, then calls the repository. It maps raw rows into History objects and merges
 * them via copyItemList. A missing or empty page 1 result, or a failed one, becomes an Empty
 * status carrying the result message. A later page that fails or returns nothing just stops
 * loading and keeps the items already shown, and a failure there can also emit a Toast event.
 */
package academy.reschedule2

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.c_2

import academy.analytics.AnalyticsParams
import coroutines.CoroutineLauncher
import app.mvi.MviViewModel
import app.repository2.SchoolRowBinding
import app.util.parseDate

import dbl.play.core.domain.DataResult

class RescheduleHistoryViewModel(
    private val academyId: Long,
    private val repository: SchoolRowBinding
) : MviViewModel<AcademyRescheduleHistoryState, app.once.UiEvent>(
    initialState = AcademyRescheduleHistoryState(
        items = null,
        currentFilterId = null,
        currentPage = 1,
        status = EmptyState.instance
    )
) {
    /**
     * Runs the first load, page 1 with no filter, as soon as the view model is built.
     */
    init {
        loadHistory(1, null)
        c_2.a.logEvent("academy_schedule_change_history", AnalyticsParams.bundle)
    }

    /**
     * Page numbers start at 1, and id is the filter, where null means no filter. For example, with
     * the filter at null, loadHistory(2, null) keeps the loaded rows, while loadHistory(1, 5)
     * clears them until page 1 for filter 5 arrives.
     */
    fun loadHistory(page: Int, id: Int?) {
        CoroutineLauncher.launch(viewModelScope) {
            // Items are only kept while the filter stays the same
            val keptItems = if (currentState.currentFilterId == id) currentState.items else null
            // The state is written before the request so the UI already shows LoadingState for
            // this page and the new filter while the call is in flight.
            setState {
                copy(
                    status = LoadingState(page),
                    currentPage = page,
                    currentFilterId = id,
                    items = keptItems
                )
            }

            when (val result = repository.getRescheduleHistory(academyId, id, page)) {
                is DataResult.Success -> {
                    // A null body on page 1 shows Empty with the message, and on a later page it
                    // only clears loading. The early return skips the mapping below.
                    val response = result.data ?: run {
                        if (page == 1) setState { copy(status = Empty(result.message)) }
                        else setState { copy(status = EmptyState.instance) }
                        return@launch
                    }
                    when {
                        // An empty list on a later page falls through to the else branch, which
                        // clears loading and leaves the existing items untouched.
                        response.isEmpty() && page == 1 -> setState { copy(status = Empty(result.message)) }
                        response.isNotEmpty() -> {
                            // Status ids 1, 2 and 3 map to Pending, Approved and Declined, and any
                            // other id becomes Other, which keeps both the id and the name.
                            val history = response.map { rawHistory ->
                                History(
                                    id = rawHistory.id,
                                    requestDate = rawHistory.requestDate.parseDate(rawHistory.requestDateFormat)!!.time,

                                    originalSchedule = Schedule(
                                        className = rawHistory.className,
                                        day = rawHistory.day,
                                        startTime = rawHistory.startTime,
                                        endTime = rawHistory.endTime
                                    ),
                                    replacementSchedule = Schedule(
                                        className = rawHistory.replacementClassName,
                                        day = rawHistory.replacementDay,
                                        startTime = rawHistory.replacementStartTime,
                                        endTime = rawHistory.replacementEndTime
                                    ),

                                    status = when (rawHistory.status.id) {
                                        1 -> Pending(rawHistory.status.name)
                                        2 -> Approved(rawHistory.status.name)
                                        3 -> Declined(rawHistory.status.name)
                                        else -> Other(rawHistory.status.id, rawHistory.status.name)
                                    }
                                )
                            }

                            // Page 1 replaces the list, and later pages append to it. For example,
                            // 20 rows plus a page 2 of 10 gives 30.
                            setState { this.copyItemList(page, history) }
                        }
                        else -> setState { copy(status = EmptyState.instance) }
                    }
                }
                is DataResult.Error -> {
                    // On page 1 the error replaces the screen with Empty. On later pages the rows
                    // already loaded stay, and a Toast event is sent only when the error has a
                    // message.
                    if (page == 1) setState { copy(status = Empty(result.message)) }
                    else {
                        setState {
                            copy(status = EmptyState.instance)
                        }
                        result.message?.let { setEvent(Toast(it)) }
                    }
                }
            }
        }
    }
}

package academy.leave.history

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.PassportRepositoryImpl
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

/**
 * Pages through one student's leave request history; the state starts on page 1 with no status
 * filter and Idle.
 */
class LeaveHistoryViewModel(
    private val studentId: Long,
    private val repository: PassportRepositoryImpl,
) : MviViewModel<LeaveHistoryState, app.once.UiEvent>(LeaveHistoryState(null, null, 1, LoadStatus.Idle)) {

    /**
     * The first page loads unfiltered as soon as the model exists, before the history event is
     * logged with the student id.
     */
    init {
        loadHistory(
            mode = 1,
            filter = null,
        )

        val bundle = bundleOf("student_id" to studentId)
        // Shared FirebaseAnalytics instance
        c_2.a.logEvent("academy_account_leave_request_history", bundle)
    }

    /**
     * mode is stored as the page: 1 replaces the list, any other value appends to it. Changing
     * filter drops the items already held.
     */
    fun loadHistory(
        mode: Int,
        filter: Int?,
    ) {
        viewModelScope.launch {

            // Keep the loaded items only while the status filter stays the same
            val oldItems = if (currentState.statusId == filter) currentState.items else null

            setState {
                copy(
                    items = oldItems,
                    statusId = filter,
                    page = mode,
                    loadStatus = LoadStatus.Loading,
                )
            }

            when (
                val response = repository.fetchPage(
                studentId,
                filter,
                mode,
            )) {

                is DataResult.Success -> {
                    val data = response.data ?: return@launch

                    // An empty first page means no history at all, so the screen shows Empty
                    // rather than a list.
                    if (data.isEmpty() && mode == 1) {
                        setState {
                            copy(
                                items = response.data,
                                loadStatus = LoadStatus.Empty,
                            )
                        }
                        return@launch
                    }

                    if (data.isNotEmpty()) {
                        val historyItems = data.map { item ->
                            val status = item.status
                            HistoryItem(
                                item.id,
                                item.name,
                                item.date,
                                item.course.name,
                                when (status.id) {
                                    1 -> PendingState(
                                        status.name,
                                    )

                                    2 -> ApprovedState(
                                        status.name,
                                    )

                                    3 -> DeclinedState(
                                        status.name,
                                    )

                                    else -> OtherState(
                                        status.id,
                                        status.name,
                                    )
                                },
                            )
                        }

                        setState {
                            copy(
                                items = if (mode == 1) historyItems else items.orEmpty() + historyItems,
                                loadStatus = LoadStatus.Idle,
                            )
                        }
                    } else {
                        setState {
                            copy(loadStatus = LoadStatus.EndReached)
                        }
                    }
                }

                is DataResult.Error -> {
                    val error = response.message
                    // A failed first page has nothing to show, so it becomes Error. A failed later
                    // page keeps the list, returns to Idle and shows the message only if there is
                    // one.
                    if (mode == 1) {
                        setState {
                            copy(loadStatus = LoadStatus.Error)
                        }
                    } else {
                        setState {
                            copy(loadStatus = LoadStatus.Idle)
                        }
                        if (error != null) {
                            setEvent(ShowMessageEvent(error))
                        }
                    }
                }
            }
        }
    }
}

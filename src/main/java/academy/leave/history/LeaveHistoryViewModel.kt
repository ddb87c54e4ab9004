/*
 * Loads a student's leave request history one page at a time from the repository and publishes it
 * as MVI state, and logs an analytics event once when the view model is created. Each loadHistory
 * call launches a coroutine that runs three steps in order. It first marks the state as loading,
 * then fetches the page for the given mode and status filter, and finally replaces or appends the
 * list, or sets Empty or Idle. Errors on later pages leave the list in place and are sent as a
 * one-shot Toast event.
 */
package academy.leave.history

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.PassportRepositoryImpl
import com.bumptech.glide.c_2
import dbl.play.core.domain.DataResult
import dbl.play.academy.data.remote.model.leave.LeaveRequestHistoryResponse
import kotlinx.coroutines.launch

/**
 * Starts with no items, no filter, page 1 and idle; the init block moves it to loading straight
 * away.
 */
internal class LeaveHistoryViewModel(
    private val studentId: Long,
    private val repository: PassportRepositoryImpl,
) : MviViewModel<AcademyLeaveRequestHistoryState, app.once.UiEvent>(AcademyLeaveRequestHistoryState(null, null, 1, IdleState.INSTANCE)) {

    init {
        // Construction itself triggers the first fetch, page 1 with no status filter, so no caller
        // has to start it.
        loadHistory(
            mode = 1,
            filter = null,
        )

        val bundle = bundleOf("student_id" to studentId)
        // Shared FirebaseAnalytics instance
        c_2.a.logEvent("academy_account_leave_request_history", bundle)
    }

    /**
     * mode is stored as currentPage and passed as the page to fetchPage; only mode 1 resets the
     * list, and any other value appends to it.
     */
    fun loadHistory(
        mode: Int,
        filter: Int?,
    ) {
        viewModelScope.launch {

            // Keep the loaded items only while the status filter stays the same
            val oldItems = if (currentState.currentFilterId == filter) currentState.items else null

            // The loading state is published before the request, so the view can show a
            // LoadingState tagged with the mode; switching the filter, say from 2 to 3, also drops
            // the old items to null here.
            setState {
                copy(
                    items = oldItems,
                    currentFilterId = filter,
                    currentPage = mode,
                    status = LoadingState(mode),
                )
            }

            when (
                val response = repository.fetchPage(
                studentId,
                filter,
                mode,
            ) as DataResult<List<LeaveRequestHistoryResponse>>) {

                is DataResult.Success -> {
                    // Null data counts as an empty page.
                    val data = response.data.orEmpty()

                    // An empty first page means there is no history at all, shown as Empty with
                    // the server message; an empty later page just ends loading and keeps the
                    // list.
                    if (data.isEmpty() && mode == 1) {
                        setState {
                            copy(
                                items = emptyList(),
                                status = Empty(response.message),
                            )
                        }
                        return@launch
                    }

                    if (data.isNotEmpty()) {
                        val historyItems = data.map { item ->
                            val status = item.status
                            History(
                                item.id,
                                item.name,
                                item.date,
                                item.course.name,
                                when (status.id) {
                                    // Status ids 1, 2 and 3 map to Pending, Approved and Declined;
                                    // any other id keeps both its number and its name in Other.
                                    1 -> Pending(
                                        status.name,
                                    )

                                    2 -> Approved(
                                        status.name,
                                    )

                                    3 -> Declined(
                                        status.name,
                                    )

                                    else -> Other(
                                        status.id,
                                        status.name,
                                    )
                                },
                            )
                        }

                        // Page 1 replaces the list, and later pages append with null items counted
                        // as empty, so two pages of 10 give 20 items.
                        setState {
                            copy(
                                items = if (mode == 1) historyItems else items.orEmpty() + historyItems,
                                status = IdleState.INSTANCE,
                            )
                        }
                    } else {
                        setState {
                            copy(status = IdleState.INSTANCE)
                        }
                    }
                }

                is DataResult.Error -> {
                    val error = response.message
                    // A failed first page has nothing to show, so it shows Empty with the message. A failed later
                    // page keeps the list, returns to Idle and shows the message only if there is
                    // one.
                    if (mode == 1) {
                        setState {
                            copy(status = Empty(error))
                        }
                    } else {
                        setState {
                            copy(status = IdleState.INSTANCE)
                        }
                        if (error != null) {
                            setEvent(Toast(error))
                        }
                    }
                }
            }
        }
    }
}

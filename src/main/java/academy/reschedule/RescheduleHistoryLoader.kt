/*
 * Loads one page of an academy's reschedule history for an optional class filter and writes the
 * outcome into RescheduleHistoryViewModel's state. Each load first sets a loading state. It then
 * calls fetchRanked on the view model's repository and maps the responses to History items. It
 * ends by setting a success, empty, last-page, error or idle state. The mode value acts as the
 * page number: it is stored as currentPage, and it decides whether an empty result or a failure
 * replaces the screen or only ends paging.
 */
package academy.reschedule

import academy.reschedule2.Approved
import academy.reschedule2.Declined
import academy.reschedule2.Other
import academy.reschedule2.Pending
import app.util.parseDate
import dbl.play.core.domain.DataResult

class RescheduleHistoryLoader(
    private val viewModel: RescheduleHistoryViewModel,
    private val classId: Int?,
    private val mode: Int
) {

    suspend fun load() {
        val previousState = viewModel.currentState
        // The previous list is kept during loading only when the class filter is unchanged.
        // Switching from class 3 to class 5, or to null, clears it, so items from another filter
        // are never shown under the new one.
        val previousItems = if (previousState.currentFilterId == classId) {
            viewModel.currentState.items
        } else {
            null
        }
        viewModel.setState {
            setLoadingStatus(
                items = previousItems,
                currentFilterId = classId,
                currentPage = mode
            )
        }

        val result = viewModel.repository.fetchRanked(viewModel.academyId, classId, mode)

        when (result) {
            is DataResult.Success -> {
                val data = result.data
                if (data == null) {
                    return
                }

                // Only the first page shows the empty and error states; later pages keep the loaded list
                if (data.isEmpty() && mode == 1) {
                    viewModel.setState { setEmptyStatus(result) }
                    return
                }

                if (data.isNotEmpty()) {
                    // requestDate is parsed with the format sent alongside it, and the !! throws
                    // if that parse yields null. All start and end times are multiplied by 1000 as
                    // Long, so 90 becomes 90000.
                    val historyItems = data.map { historyResponse ->
                        History(
                            id = historyResponse.id,
                            requestDate = historyResponse.requestDate.parseDate(
                                historyResponse.requestDateFormat
                            )!!.time,
                            childClass = Schedule(
                                startTime = historyResponse.startTime * 1000L,
                                endTime = historyResponse.endTime * 1000L,
                                name = historyResponse.className
                            ),
                            replacementClass = Schedule(
                                startTime = historyResponse.replacementStartTime * 1000L,
                                endTime = historyResponse.replacementEndTime * 1000L,
                                name = historyResponse.replacementClassName
                            ),
                            status = when (historyResponse.status.id) {
                                // Ids 1 to 4 map to named states. Any other id keeps its raw id
                                // and name in Other.
                                1 -> Pending(historyResponse.status.name)
                                2 -> Approved(historyResponse.status.name)
                                3 -> Declined(historyResponse.status.name)
                                4 -> Canceled(historyResponse.status.name)
                                else -> Other(
                                    id = historyResponse.status.id,
                                    name = historyResponse.status.name
                                )
                            }
                        )
                    }
                    viewModel.setState {
                        setSuccessStatus(
                            mode = mode,
                            items = historyItems
                        )
                    }
                } else {
                    // Reaching here means an empty page with mode other than 1, which marks the
                    // end of paging instead of showing the empty state.
                    viewModel.setState { setLastPageStatus() }
                }
            }

            is DataResult.Error -> {
                val message = result.message
                // For later pages a failure goes back to idle and is shown only as a toast, and
                // only when the error carries a message.
                if (mode == 1) {
                    viewModel.setState { setErrorStatus(result) }
                } else {
                    viewModel.setState { setIdleStatus() }
                    if (message != null) {
                        viewModel.setEvent(
                            ShowToastEvent(message)
                        )
                    }
                }
            }
        }
    }
}

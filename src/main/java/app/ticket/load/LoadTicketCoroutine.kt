/*
 * Fetches ticket details for classId, maps them into the view model's state along with the class
 * whose id matches sourceId, then starts the loader that fits that class's assignment type. On
 * error it switches state with code 7 and shows the returned message when there is one.
 */
package app.ticket.load

import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import dbl.play.core.domain.DataResult
import distributor.ticket.AssignmentType
import distributor.ticket.DistributorTicketMapper
import app.ticket.StateReducerSwitch

class LoadTicketCoroutine(
    private val viewModel: LoadChapterViewModel,
    private val classId: Long
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.fetchTicketDetails(classId)
        when (result) {
            is DataResult.Success -> {
                // A success with null data changes nothing.
                result.data?.let { response ->
                    val ticket = DistributorTicketMapper.toDomain(response)
                    val classEntity =
                        response.classes.firstOrNull { it.id == viewModel.sourceId.toLong() }
                    val selectedClass = classEntity?.let {
                        ClassEntry(
                            id = it.id,
                            image = it.image,
                            isQrAssignment = AssignmentType.findById(it.assignmentType.id) == AssignmentType.QR_CODE
                        )
                    }
                    viewModel.setState(StateReducer(ticket, selectedClass))
                    // QR-code classes and the others are loaded by different coroutines
                    if (selectedClass != null) {
                        if (selectedClass.isQrAssignment) {
                            // Both loaders get the same arguments and are launched separately, so
                            // this coroutine returns without waiting for them.
                            CoroutineLauncher.launch(viewModel.viewModelScope) {
                                QrTicketLoadCoroutine(viewModel, 1, null).invoke()
                            }
                        } else {
                            CoroutineLauncher.launch(viewModel.viewModelScope) {
                                StandardTicketLoadCoroutine(viewModel, 1, null).invoke()
                            }
                        }
                    }
                }
            }
            is DataResult.Error -> {
                viewModel.setState(StateReducerSwitch(7))
                result.message?.let { viewModel.setEvent(ToastEvent(it)) }
            }
        }
    }
}

/*
 * Fetches measurements for the student in StudentViewModel's state. It applies
 * HomeModuleReducer(0) before the request, then StateReducer(6, …) on success, or
 * HomeModuleReducer(1) plus a toast on error.
 */
package academy.measurement

import app.util.formatDate
import academy.sotm.detail.StateReducer
import dbl.play.core.domain.DataResult

/**
 * Loads the student's measurements and publishes them to the view state.
 */
class LoadMeasurementsCoroutine(private val viewModel: StudentViewModel) {

    suspend fun load() {
        viewModel.setState(HomeModuleReducer(0))
        val flowState = viewModel.currentState as AcademyMeasurementsState
        val result = viewModel.repository.fetchMeasurement(flowState.student.id)

        if (result is DataResult.Success) {
            val response = result.data
            // If the response or its measurement list is null, no further state change is made.
            response?.measurements?.let { raw ->
                val mapped = raw.mapNotNull {
                    // A measurement whose date formatDate returns as null is left out.
                    Measurement(
                        date = formatDate(it.date, it.dateFormat, "dd MMMM yyyy") ?: return@mapNotNull null,
                        bodyHeight = it.height,
                        bodyWeight = it.weight,
                        jumpHeight = it.jump
                    )
                }
                // For example, three raw entries with one unformattable date give two measurements
                // and SINGLE; no usable entries give EmptyStatus.
                val status = if (mapped.isNotEmpty()) {
                    SelectionMode.SINGLE
                } else {
                    EmptyStatus(result.message)
                }
                viewModel.setState(StateReducer(6, status, mapped))
            }
        } else if (result is DataResult.Error) {
            viewModel.setState(HomeModuleReducer(1))
            result.message?.let { ToastEvent(it) }?.let { viewModel.setEvent(it) }
        }
    }

}

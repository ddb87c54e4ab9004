/*
 * Fetches reports for the view model's student in its coroutine scope and turns the repository
 * result into a new state, plus a toast event on some failures. The mode value picks the branch:
 * mode 1 hands empty and failed results to their own mappers, while other modes fall back to
 * HomeModuleReducer.
 */
package reports

import dbl.play.core.domain.DataResult
import app.invoices.ErrorMapper
import app.invoices.ListStateReducer
import app.invoices.SuccessMapper
import kotlinx.coroutines.launch
import academy.measurement.HomeModuleReducer

fun ReportsViewModel.loadReports(mode: Int) {
    scope.launch {
        when (val result = repository.fetchReports(studentId, mode)) {
            is DataResult.Success -> {
                // A success with null data returns without setting any state.
                val reports = result.data ?: return@launch
                if (reports.isEmpty() && mode == 1) {
                    setState(SuccessMapper(result, 4))
                    return@launch
                }
                if (reports.isNotEmpty()) {
                    val items = reports.map { report ->
                        Report(
                            report.id,
                            report.stage.name,
                            report.period,
                            report.downloadUrl
                        )
                    }
                    setState(ListStateReducer(this@loadReports, mode, items, 4))
                    return@launch
                }
                // Reached only for an empty list when mode is not 1.
                setState(HomeModuleReducer(4))
            }
            is DataResult.Error -> {
                val eventMessage = result.message
                if (mode == 1) {
                    setState(ErrorMapper(result, 5))
                } else {
                    setState(HomeModuleReducer(5))
                    // The toast goes out only outside mode 1, and only when the error has a
                    // message.
                    eventMessage?.let { setEvent(Toast(it)) }
                }
            }
        }
    }
}

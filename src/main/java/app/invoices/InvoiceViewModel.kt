package app.invoices

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.CodeRepository
import coroutines.CoroutineLauncher
import dbl.play.academy.data.remote.model.payment.InvoiceItemResponse
import dbl.play.academy.domain.model.InvoiceStatus
import dbl.play.core.domain.DataResult
import java.util.concurrent.TimeUnit

/**
 * Pages through the student's invoices of one status. Page 1 replaces the list and later pages are
 * appended to it; the state keeps the page last loaded.
 */
class InvoiceViewModel(
    private val status: InvoiceStatus,
    private val repository: CodeRepository
) : MviViewModel<AcademyInvoicesState, CreateAddressEvent>(
    initialState = AcademyInvoicesState(
        items = null,
        currentPage = 1,
        status = IdleState.INSTANCE
    )
) {
    fun loadInvoices(page: Int) {
        CoroutineLauncher.launch(viewModelScope) {
            setState(StateReducer(page, 0))

            when (val result = repository.getInvoices(status.value, page)) {
                is DataResult.Success -> {
                    val invoices = result.data.orEmpty().map { it.toItem() }
                    when {
                        // An empty first page means there are no invoices at all; an empty later
                        // page means the list has ended.
                        invoices.isEmpty() && page == 1 -> setState(SuccessMapper(result, 0))
                        invoices.isEmpty() -> setState { copy(status = IdleState.INSTANCE) }
                        else -> setState(ListStateReducer(this@InvoiceViewModel, page, invoices, 0))
                    }
                }
                is DataResult.Error -> {
                    // Only a failing first page replaces the list with the message. A failing
                    // later page ends paging and shows the message as a toast, if there is one.
                    if (page == 1) {
                        setState(ErrorMapper(result, 0))
                    } else {
                        setState { copy(status = IdleState.INSTANCE) }
                        result.message?.let { setEvent(ToastMessage(it)) }
                    }
                }
            }
        }
    }

    /** Server dates are seconds; the list shows milliseconds. */
    private fun InvoiceItemResponse.toItem() = InvoiceItem(
        id = id,
        invoiceNumber = name,
        student = Student(student.id, student.name),
        amount = finalAmount,
        status = InvoiceStatus.byId(status.id),
        date = TimeUnit.SECONDS.toMillis(date)
    )
}

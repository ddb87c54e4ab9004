/*
 * Handles two click callbacks for the invoice fragment against its view model, chosen by index.
 * Index 0 pays the invoice with the already selected method in a coroutine. On success it sends
 * the redirect URL as an event and passes the response to InvoiceViewModel.onInvoiceLoaded. On
 * error it updates the state and may show a toast. Any other index takes a chosen payment option
 * and stores it in the state. It then runs StatusUpdateContinuation for a pending invoice or calls
 * loadInvoice with UNPAID otherwise.
 */
package academy.invoice

import android.view.View
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import dbl.play.academy.domain.model.InvoiceStatus
import dbl.play.core.domain.DataResult
import payment.methods.PaymentMethod2 as PaymentOption
import state.StateUpdate

class PaymentClickHandler(private val fragment: AcademyInvoiceFragment, private val index: Int) : (Any?)
-> Any
{
    override operator fun invoke(p1: Any?): Any
    {

        return when(index)
        {
            0 -> run {
                // The cast only checks that p1 is a View; the view itself is not used.
                p1 as View
                val viewModel = fragment.viewModel
                val paymentMethod = viewModel.currentState.selectedPaymentMethod
                // With no selected method the click does nothing and the state is left as it was.
                if (paymentMethod != null) {
                    // This state change happens before the coroutine that sends the request is
                    // launched.
                    viewModel.setState(StateReducer(1))
                    CoroutineLauncher.launch(viewModel.viewModelScope) {
                        // paymentMethod was captured before launching, so a later selection does
                        // not change the method used by this request.
                        val result = viewModel.source.payInvoice(viewModel.invoiceId, paymentMethod.methodId)
                        when (result) {
                            is DataResult.Success -> {
                                val data = result.data
                                // A success with null data sends no event and leaves the earlier
                                // state change in place.
                                if (data != null) {
                                    viewModel.loading = true
                                    val redirectUrl = data.invoice.redirectUrl
                                    // The redirect event is sent before onInvoiceLoaded receives
                                    // the response.
                                    viewModel.setEvent(StartPaymentFlow(redirectUrl))
                                    InvoiceViewModel.onInvoiceLoaded(viewModel, data)
                                }
                            }
                            is DataResult.Error -> {
                                viewModel.setState(StateReducer(4))
                                val message = result.message
                                // An error without a message still updates the state but shows no
                                // toast.
                                if (message != null) {
                                    viewModel.setEvent(ShowToast(message))
                                }
                            }
                        }
                    }
                }
                Unit
            }
            else -> run {
                // PaymentOption is payment.methods.PaymentMethod2, not the academy.invoice
                // PaymentMethod2 that Invoice2 holds.
                val option = p1 as PaymentOption
                val viewModel = fragment.viewModel
                // The option goes into the state before the invoice is read from currentState.
                viewModel.setState(StateUpdate(4, option))
                val invoice = viewModel.currentState.invoice
                // A pending invoice keeps its order; only its payment method is switched.
                if (invoice != null && invoice.status is PendingStatus) {
                    CoroutineLauncher.launch(viewModel.viewModelScope) {
                        StatusUpdateContinuation(viewModel, option).invoke(this)
                    }
                } else {
                    // A missing invoice, or any status other than PendingStatus, reloads with the
                    // option's methodId and the UNPAID status.
                    viewModel.loadInvoice(option.methodId, InvoiceStatus.UNPAID)
                }
                Unit
            }
        }
    }
}

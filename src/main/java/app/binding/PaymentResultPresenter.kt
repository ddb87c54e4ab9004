package app.binding

import app.input.PaymentResultView
import app.presenter.BasePresenter
import dbl.play.ui.payment.result.PaymentResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class PaymentResultPresenter(
    val orderNumber: String,
    activity: PaymentResultActivity?
) : BasePresenter(), CoroutineScope {
    var view: PaymentResultView? = activity

    /** The invoice is fetched off the main thread; InvoiceFetch moves only the view update to Main. */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** Fetches the order's invoice and shows it on the view, if one is still attached. */
    suspend fun fetchInvoice() = InvoiceFetch(this).fetch()

    /**
     * After detach, view is null and InvoiceUpdate's null checks skip every UI change from a late
     * response.
     */
    override fun detach() {
        view = null
    }
}

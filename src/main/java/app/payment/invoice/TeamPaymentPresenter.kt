package app.payment.invoice

import dbl.play.domain.payment.Invoice
import dbl.play.domain.payment.PaymentChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import payment.PaymentPresenter

/**
 * Presenter of a team's payment: loads the team's invoice, its payment channels and the payment
 * made over a chosen channel, and hands the results to [gatewayView]. Its coroutines run on the
 * main thread's scope.
 */
class TeamPaymentPresenter(val teamId: Int, var gatewayView: GatewayView?) : PaymentPresenter(),
    CoroutineScope by MainScope() {

    /** The screen, under the names the binders read it by. */
    val gateway: GatewayView? get() = gatewayView
    val view: GatewayView? get() = gatewayView

    /** The invoice last loaded; null until then. */
    var invoice: Invoice? = null

    /** Whether the screen was opened to show a payment's result. */
    var isResultFlow = false

    /** Whether the user was sent on to the payment page. */
    var redirected = false

    /** Loads the team's invoice again, as after the user comes back from the payment page. */
    fun check() {
        launch { teamId.fetchInvoice2(this@TeamPaymentPresenter) }
    }

    /** Pays [invoice] over [channel]. */
    suspend fun createPayment(invoice: Invoice, channel: PaymentChannel) {
        invoice.fetchPaymentStatus2(channel, this)
    }
}

package app.binding

import app.input.PaymentResultView
import app.presenter.BasePresenter
import dbl.play.ui.payment.result.PaymentResultActivity

class PaymentResultPresenter(
    val orderNumber: String,
    activity: PaymentResultActivity?
) : BasePresenter() {
    var view: PaymentResultView? = activity

    /**
     * After detach, view is null and InvoiceUpdate's null checks skip every UI change from a late
     * response.
     */
    override fun detach() {
        view = null
    }
}

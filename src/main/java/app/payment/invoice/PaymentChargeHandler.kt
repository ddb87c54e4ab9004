/*
 * Applies the result of a payment URL request to the gateway screen. On success with data, it
 * marks the presenter redirected and opens the charge's redirect URL in a view intent from the
 * fragment; on error, it toasts the message.
 */
package app.payment.invoice

import android.net.Uri
import dbl.play.core.domain.DataResult
import dbl.play.domain.payment.PaymentCharge
import util.ViewFinder

class PaymentChargeHandler(
    val result: DataResult<PaymentCharge>,
    val owner: TeamPaymentPresenter,
) {

    fun invoke() {
        when (result) {
            is DataResult.Success -> {
                // Success with null data changes nothing but the final visibility reset.
                result.data?.let { paymentCharge ->
                    owner.redirected = true
                    val view = owner.gatewayView
                    if (view != null) {
                        val redirectUrl = paymentCharge.redirectUrl
                        val fragment = view as TeamPaymentGatewayFragment
                        val context = fragment.context
                        if (context != null) {
                            fragment.startActivity(ViewFinder.createViewIntent(context, Uri.parse(redirectUrl)))
                        }
                    }
                }
            }
            is DataResult.Error -> {
                val view = owner.gatewayView
                if (view != null) {
                    val errorMessage = result.message
                    (view as TeamPaymentGatewayFragment).showError(errorMessage)
                }
            }
        }
        (owner.gatewayView as TeamPaymentGatewayFragment?)?.setContentVisible(false)
    }
}

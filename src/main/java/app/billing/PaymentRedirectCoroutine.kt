/*
 * Handles the result of a payment-charge request. A non-null PaymentCharge marks the scope as
 * started and opens PaymentWebviewActivity with the redirect URL under "url". An error shows its
 * message through z_2.r unless the activity is finishing.
 */
package app.billing

import android.content.Intent
import android.net.Uri

import com.google.android.gms.internal.play_billing.z_2

import dbl.play.core.domain.DataResult
import dbl.play.domain.payment.PaymentCharge
import dbl.play.ui.payment.PaymentWebviewActivity

internal fun redirectToPaymentWebview(
    result: DataResult<*>,
    presenter: PaymentScope
) {

    when (result) {
        is DataResult.Success -> {
            // The cast allows null; a success with null data opens nothing.
            val data = result.data as PaymentCharge?
            if (data != null) {
                // TicketPaymentCallback reads this flag to decide whether a final invoice status
                // opens the result screen.
                presenter.started = true
                val redirectUrl = data.redirectUrl
                val context = presenter.paymentActivity
                val uri = Uri.parse(redirectUrl)
                val intent = Intent(context, PaymentWebviewActivity::class.java)
                intent.putExtra("url", uri.toString())
                context.startActivity(intent)
            }
        }

        is DataResult.Error -> {
            val activity = presenter.paymentActivity
            val message = result.message
            if (!activity.isFinishing) {
                z_2.r(activity, message)
            }
        }
    }

    // Runs after both branches, so loading is also cleared when the success data is null.
    presenter.paymentActivity.setLoading(false)
}

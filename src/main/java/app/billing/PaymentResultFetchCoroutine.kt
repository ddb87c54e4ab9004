/*
 * Fetches the payment URL for paymentId within the calling coroutine, then switches to Main so the
 * redirect can touch the activity.
 */
package app.billing

import app.api4.PaymentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchPaymentResult(
    paymentId: String,
    presenter: PaymentScope
) {

    val result =
        PaymentRepository.fetchPaymentUrl(
            paymentId
        )

    withContext(
        Dispatchers.Main
    ) {

        redirectToPaymentWebview(
            result,
            presenter
        )
    }
}

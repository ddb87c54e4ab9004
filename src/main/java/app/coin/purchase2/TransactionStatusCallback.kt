/*
 * Acts on the server's verdict for a coin purchase according to its payment status. A paid
 * transaction is acknowledged through Google Play billing, and the flow continues in
 * AcknowledgeCallback. A pending one hides the verifying dialog and, if the fragment is still
 * added, shows the result dialog on the UI thread.
 */
package app.coin.purchase2

import com.android.billingclient.api.Purchase

import dbl.play.model.coin.CoinPackage
import dbl.play.model.coin.CoinTransaction

import app.billing.MultiCallback
import purchase.AcknowledgeCallback

class TransactionStatusCallback(
    val googleBilling: MultiCallback,
    val purchase: Purchase,
    val presenter: CoinPackagesPresenter,
    val coinPackage: CoinPackage
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val transaction = value as CoinTransaction
        val status = transaction.paymentStatus
        if (status == CoinTransaction.Status.PAID.value) {
            // The verifying dialog stays up during acknowledgement, because this branch does not
            // hide it.
            googleBilling.acknowledgePurchase(purchase, AcknowledgeCallback(transaction, presenter, coinPackage, purchase))
        } else if (status == CoinTransaction.Status.PENDING.value) {
            presenter.fragment.showVerifying(false)
            val fragment = presenter.fragment
            if (fragment.isAdded) {
                fragment.requireActivity().runOnUiThread(PurchaseStatusRunnable(transaction, fragment, coinPackage, 0))
            }
        }
    }

}

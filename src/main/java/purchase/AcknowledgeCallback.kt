package purchase

import app.coin.purchase2.CoinPackagesPresenter
import app.coin.purchase2.PurchaseStatusRunnable
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import dbl.play.model.coin.CoinPackage
import dbl.play.model.coin.CoinTransaction

/**
 * Ends a coin purchase once the store has acknowledged it: the verifying dialog closes and, when
 * the acknowledgement went through, the completed purchase is shown.
 */
class AcknowledgeCallback(
    val transaction: CoinTransaction,
    val presenter: CoinPackagesPresenter,
    val coinPackage: CoinPackage,
    val purchase: Purchase
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val fragment = presenter.fragment
        fragment.showVerifying(false)
        if (result.responseCode == BillingClient.BillingResponseCode.OK && fragment.isAdded) {
            fragment.requireActivity().runOnUiThread(PurchaseStatusRunnable(transaction, fragment, coinPackage, 1))
        }
    }
}

package billingflow

import android.util.Log
import android.widget.Toast
import app.coin.purchase2.CoinPackagesFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import dbl.play.model.coin.CoinPackage

/**
 * Told how buying a coin package ended. A cancel is quiet; any other failure is shown on the
 * coin packages screen while it is attached. Each purchase the store completes goes to the coin
 * packages presenter, which sends it to the server to be verified.
 */
class PurchaseResultHandler(
    @JvmField val fragment: CoinPackagesFragment,
    @JvmField val coinPackage: CoinPackage,
    @JvmField val kind: Int,
    @JvmField val consumed: Boolean,
) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val code = result.responseCode
        if (code == BillingClient.BillingResponseCode.OK) {
            val billing = fragment.googleBilling ?: return
            purchases?.forEach { fragment.presenter.purchaseCoinPackage(billing, coinPackage, it) }
            return
        }
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) return
        Log.w("BillingClient", "Purchase of ${coinPackage.skudId} failed ($code): ${result.debugMessage}")
        val context = fragment.context ?: return
        Toast.makeText(context, result.debugMessage, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Starts server-side verification of a Google Play coin purchase. It first shows the verifying
 * dialog, then sends the package id, the first product id and the purchase token to
 * CoinRepositoryLegacy. Success goes to TransactionStatusCallback, and failure goes to
 * CoinPackagesCallback in mode 3.
 */
package app.coin.purchase2

import com.android.billingclient.api.Purchase

import dbl.play.model.coin.CoinPackage
import dbl.play.model.coin.CoinRepositoryLegacy

import app.billing.MultiCallback
import app.deeplink.BasePlayerController

class CoinPackagesPresenter(val fragment: CoinPackagesFragment) : BasePlayerController() {

  fun purchaseCoinPackage(
    googleBilling: MultiCallback,
    coinPackage: CoinPackage,
    purchase: Purchase
  ) {
    fragment.showVerifying(true)

    val transactionCallback = TransactionStatusCallback(
      googleBilling,
      purchase,
      this,
      coinPackage
    )
    // Only the first product is sent, and a null product id throws at the !! below.
    val productId = purchase.products.get(0) as String?
    CoinRepositoryLegacy.purchase(coinPackage.id, productId!!, purchase.purchaseToken, transactionCallback, CoinPackagesCallback(this, 3))
  }
}

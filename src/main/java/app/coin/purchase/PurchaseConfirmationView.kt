package app.coin.purchase

import dbl.play.model.coin.CoinTransaction

/** The purchase confirmation screen, as its presenter and the purchase callbacks drive it. */
interface PurchaseConfirmationView {
    fun showLoading(show: Boolean)

    fun showError(s: String?)

    fun onPurchaseSuccess(transaction: CoinTransaction)
}

/*
 * Applies a short video purchase result: on success the account's balance is set to the amount the
 * response carries and the view is told; on error, loading stops and the message shows.
 */
package app.coin.purchase

import callback.DataCallback
import dbl.play.model.auth.Account
import dbl.play.model.coin.CoinTransaction

class ShortVideoPurchaseCallback(
    private val presenter: ResettableHolder,
) : DataCallback<Any?> {
    override fun onError(message: String?) {
        (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
        (presenter.value as PurchaseConfirmationView?)?.showError(message)
    }

    override fun onFailure(message: String?) = Unit

    override fun onSuccess(data: Any?) {
        val transaction = data as CoinTransaction
        Account.getInstance().setDblCoins(transaction.currentCoin.amount)
        (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
        (presenter.value as PurchaseConfirmationView?)?.onPurchaseSuccess(transaction)
    }
}

/*
 * Applies a photo purchase result to the account and to the confirmation view held by the
 * presenter, which is read again on each call and may be null.
 */
package app.coin.purchase

import callback.DataCallback
import dbl.play.model.auth.Account
import dbl.play.model.coin.CoinTransaction

class PhotoPurchaseCallback(
    private val presenter: ResettableHolder,
) : DataCallback<Any?> {
    override fun onError(message: String?) {
        (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
        (presenter.value as PurchaseConfirmationView?)?.showError(message)
    }

    override fun onFailure(message: String?) = Unit

    override fun onSuccess(data: Any?) {
        // Throws if data is null or not a CoinTransaction.
        val transaction = data as CoinTransaction
        Account.getInstance().setDblCoins(transaction.currentCoin.amount)
        (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
        (presenter.value as PurchaseConfirmationView?)?.onPurchaseSuccess(transaction)
    }
}

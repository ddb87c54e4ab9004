/*
 * Applies a statistics purchase result to the account and to the view held by the presenter; each
 * view call is skipped when that view is null.
 */
package app.coin.purchase

import callback.DataCallback
import dbl.play.model.auth.Account
import dbl.play.model.coin.CoinTransaction

class StatisticsPurchaseCallback(
    private val presenter: ResettableHolder,
) : DataCallback<Any?> {
    override fun onError(message: String?) {
        (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
        (presenter.value as PurchaseConfirmationView?)?.showError(message)
    }

    override fun onFailure(message: String?) = Unit

    override fun onSuccess(data: Any?) {
        // Null or differently typed data makes this cast throw before any state changes.
        val transaction = data as CoinTransaction
        Account.getInstance().setDblCoins(transaction.currentCoin.amount)
        (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
        (presenter.value as PurchaseConfirmationView?)?.onPurchaseSuccess(transaction)
    }
}

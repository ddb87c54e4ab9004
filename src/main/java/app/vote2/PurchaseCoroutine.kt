/*
 * Stores one vote through the view model's repository, setting the state to in progress and then
 * back to idle so the dialog shows and then hides its loading mode. Any returned message becomes a
 * ToastEvent.
 */
package app.vote2

import dbl.play.core.domain.DataResult
import dbl.play.model.auth.Account

class PurchaseCoroutine(private val viewModel: VoteCandidateViewModel) {

    suspend fun purchase(){
        viewModel.setState { copy(status = DefaultPurchaseState.PurchaseInProgress) }
        val result = viewModel.repository.storeVote(viewModel.candidate.id)
            when (result) {
                is DataResult.Success -> {
                    // Deduct the topic price from the account's coins
                    viewModel.topic.price?.let { price -> Account.getInstance().purchaseWithCoins(price.toInt())}
                    viewModel.setState { copy(status = DefaultPurchaseState.PurchaseIdle) }
                    result.message?.let { msg -> viewModel.setEvent(ToastEvent(msg)) }
                    // The dialog answers this event by calling onPurchased and closing both itself
                    // and any open purchase confirmation.
                    viewModel.setEvent(DefaultPurchaseAction.second)
                }
                is DataResult.Error -> {
                    viewModel.setState { copy(status = DefaultPurchaseState.PurchaseIdle) }
                    result.message?.let { msg -> viewModel.setEvent(ToastEvent(msg)) }
                }
            }
    }

}

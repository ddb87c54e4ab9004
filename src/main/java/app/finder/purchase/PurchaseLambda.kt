/*
 * Makes a coin purchase for the view model's course. It sets the purchase status to Loading, saves
 * the do-not-show-again choice, buys through the session account, waits one second, sets the
 * status back to Idle and emits UnspecifiedRequest.
 */
package app.finder.purchase

import session.AccountHolder
import dbl.play.friendfinder.domain.model.FriendFinderCache
import kotlinx.coroutines.delay

class PurchaseLambda(
    val viewModel: DetailViewModel,
    val doNotShowAgain: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.setState(StateReducer(1))

        FriendFinderCache.setDoNotShowAgain(doNotShowAgain)
        val account = AccountHolder.account
            ?: error("Account is not initialized")
        account.purchaseWithCoins(viewModel.courseId)

        delay(1000L)

        viewModel.setState(StateReducer(2))

        viewModel.setEvent(UnspecifiedRequest.INSTANCE)
    }
}

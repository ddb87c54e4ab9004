/*
 * Suspend action that verifies a livestream Purchase through LivestreamRepository and reports the
 * result to a SchoolEffect view model. It sets StateReducer(14) before the call. A purchased
 * result swaps the updated stream into the current livestreams and posts
 * LivestreamPurchaseVerified, while an unpurchased one sets StateReducer(15).
 */
package app.home

import addson.purchase.StateReducer
import app.api4.LivestreamRepository
import app.customerservice.CategoryStateReducer
import com.android.billingclient.api.Purchase
import dbl.play.core.domain.DataResult
import dbl.play.model.livestream.LiveStream

class VerifyPurchaseAction(
    private val viewModel: SchoolEffect,
    private val stream: LiveStream,
    private val purchase: Purchase
) {
    suspend operator fun invoke() {
        // Only the purchase's first product id is sent below, and products.first() throws if that
        // list is empty.
        viewModel.setState(StateReducer(14))

        // Verify the purchase
        val result = LivestreamRepository.verifyPurchase(
            stream.id,
            purchase.products.first(), purchase.purchaseToken
        )

        when (result) {
            is DataResult.Success -> {
                // A success with null data returns without any further state change or event.
                val updatedLivestream = result.data ?: return
                if (updatedLivestream.isPurchased()) {
                    val currentState = viewModel.currentState
                    val pop = currentState.livestreams
                    // If the current state has no livestreams list, CategoryStateReducer receives
                    // null rather than a rebuilt list.
                    val newPop = if (pop != null) viewModel.replaceLivestream(pop, updatedLivestream) else null

                    viewModel.setState(CategoryStateReducer(8, newPop))
                    viewModel.setEvent(LivestreamPurchaseVerified(updatedLivestream, purchase))
                } else {

                    viewModel.setState(StateReducer(15))
                    result.message?.let { Toast(it) }
                        ?.let { viewModel.setEvent(it) }
                }
            }
            is DataResult.Error -> {
                // An error sets no further state, and a null message posts nothing.
                result.message?.let { Toast(it) }?.let { viewModel.setEvent(it) }
            }
        }
    }
}

/*
 * Handles clicks on the store product screen, with kind choosing the behaviour. Kinds 0 and 1
 * check login, then either open the option sheet or act on the product directly. Other kinds open
 * the seller's WhatsApp link. Every branch reads the product from the fragment view model's
 * current state, which must be a StoreProductState or the cast throws.
 */
package app.order

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback2.MediaDownloadUtils
import prefs.AuthSessionManager
import wg.C_2

class ActionClickListener(private val fragment: StoreProductFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val companion = StoreProductFragment.Companion
                val viewModel = fragment.viewModel
                // A logged-out user gets LAUNCH_FOR_RESULT set as the event, and no product action
                // runs.
                if (!AuthSessionManager.isLoggedIn()) {
                    viewModel.setEvent(StockSingleton.LAUNCH_FOR_RESULT)
                } else {
                    val state = viewModel.currentState
                    val p = (state as StoreProductState).product
                    // If no product is loaded yet, the click does nothing.
                    if (p != null) {
                        // A product skips the option sheet only when both variants and sizes are
                        // null; a non-null list, even an empty one, sends the user to choose
                        // options first.
                        if (p.variants == null && p.sizes == null) {
                            C_2.p(viewModel.viewModelScope, null, ProductLoadContinuation(viewModel, null), 3)
                        } else {
                            viewModel.setEvent(OpenOptionBottomSheet(p))
                        }
                    }
                }
            }
            1 -> {
                val companion = StoreProductFragment.Companion
                val viewModel = fragment.viewModel
                if (!AuthSessionManager.isLoggedIn()) {
                    viewModel.setEvent(StockSingleton.LAUNCH_FOR_RESULT)
                } else {
                    val state = viewModel.currentState
                    val p = (state as StoreProductState).product
                    if (p != null) {
                        if (p.variants == null && p.sizes == null) {
                            // This follows the same flow as kind 0, but PlaceOrderSuspend is
                            // passed to C_2.p in place of ProductLoadContinuation.
                            C_2.p(viewModel.viewModelScope, null, PlaceOrderSuspend(viewModel, null), 3)
                        } else {
                            viewModel.setEvent(OpenOptionBottomSheet(p))
                        }
                    }
                }
            }
            else -> {
                val companion = StoreProductFragment.Companion
                val state = fragment.viewModel.currentState
                val p = (state as StoreProductState).product
                // A missing product, seller or link each ends the click silently.
                if (p != null) {
                    val seller = p.seller
                    if (seller != null) {
                        val link = seller.whatsappLink
                        if (link != null) {
                            val context = fragment.requireContext()
                            MediaDownloadUtils.openUrl(context, link)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Handles taps on the purchase confirmation dialog's buttons. When the balance covers the price,
 * it starts the purchase that fits the item's kind. Photo, short video and statistics purchases go
 * through the payment repository with a callback that updates the view. A ticket is fetched in a
 * coroutine on the presenter and then opens the ticket result screen. When the balance is short,
 * it opens the coin packages tab instead. Each purchase request hides the buttons behind a
 * progress indicator until its result arrives.
 */
package app.coin.purchase

import android.content.Intent
import android.view.View
import app.api4.TicketApiClient
import dbl.play.core.domain.DataResult
import dbl.play.model.PurchasableItem
import dbl.play.model.payment.PaymentRepositoryLegacy
import dbl.play.ui.coin.MyCoinsActivity
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mycoins.MyCoinsTab

/**
 * Click handler of the purchase confirmation dialog: type 0 purchases the item (or opens the
 * coin packages when the balance is too low), any other type closes the dialog.
 */
class PurchaseClickListener(
    private val dialog: PurchaseConfirmationDialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Set in the dialog's onViewCreated from the price and the stored balance, so a
                // tap reads the value computed when the view was built.
                val sufficient = dialog.coinsSufficient
                val item = dialog.purchasableItem
                if (sufficient) {
                    // Runs before any request starts, and also for a vote, which sends no request
                    // here.
                    dialog.onPurchaseClick?.invoke()

                    when (item) {
                        is PurchasableItem.Photo -> {
                            val presenter = dialog.presenter
                            val itemId = item.itemId
                            (presenter.value as PurchaseConfirmationView?)?.showLoading(true)
                            PaymentRepositoryLegacy.purchasePhoto(itemId, PhotoPurchaseCallback(presenter))
                        }
                        is PurchasableItem.ShortVideo -> {
                            val presenter = dialog.presenter
                            val itemId = item.itemId
                            (presenter.value as PurchaseConfirmationView?)?.showLoading(true)
                            PaymentRepositoryLegacy.purchaseShortVideo(itemId, ShortVideoPurchaseCallback(presenter))
                        }
                        is PurchasableItem.Statistics -> {
                            val presenter = dialog.presenter
                            val itemId = item.itemId
                            (presenter.value as PurchaseConfirmationView?)?.showLoading(true)
                            PaymentRepositoryLegacy.purchaseMatchStatistics(itemId, StatisticsPurchaseCallback(presenter))
                        }
                        is PurchasableItem.Ticket -> {
                            val presenter = dialog.presenter
                            val itemId = item.itemId
                            (presenter.value as PurchaseConfirmationView?)?.showLoading(true)
                            // presenter is the coroutine scope here; the fetch runs in it and the
                            // UI work switches to the main dispatcher.
                            presenter.launch {
                                val result = TicketApiClient.fetchTicket(itemId)
                                withContext(Dispatchers.Main) {
                                    when (result) {
                                        is DataResult.Success -> {
                                            // The view is read again after the fetch rather than
                                            // captured before it.
                                            val view = presenter.value as PurchaseConfirmationView?
                                            if (view != null) {
                                                // Throws if a success carries null data.
                                                val ticket = result.data!!
                                                val confirmationDialog = view as PurchaseConfirmationDialog
                                                // Skipped when the dialog is no longer attached,
                                                // since requireContext would then throw.
                                                if (confirmationDialog.isAdded) {
                                                    val ctx = confirmationDialog.requireContext()
                                                    val id = ticket.id
                                                    val intent = Intent(ctx, TicketTransactionResultActivity::class.java)
                                                    // The result screen gets the ticket id under the
                                                    // transaction key, plus a flag marking coin payment.
                                                    intent.putExtra("ticket_transaction", id)
                                                    intent.putExtra("ticket_coin_payment_method", true)
                                                    confirmationDialog.startActivity(intent)
                                                    confirmationDialog.dismiss()
                                                }
                                            }
                                        }
                                        is DataResult.Error -> {
                                            val view = presenter.value as PurchaseConfirmationView?
                                            if (view != null) {
                                                val message = result.message
                                                // showError toasts a non-null message and dismisses
                                                // the dialog.
                                                view.showError(message)
                                            }
                                        }
                                    }
                                    (presenter.value as PurchaseConfirmationView?)?.showLoading(false)
                                }
                            }
                        }
                        is PurchasableItem.Vote -> Unit
                    }
                } else {
                    // Each item kind maps to a fixed label, which is passed to the coins screen
                    // along with the packages tab.
                    val packagesParam = when (item) {
                        is PurchasableItem.Photo -> "Match Photos"
                        is PurchasableItem.ShortVideo -> "Clip"
                        is PurchasableItem.Statistics -> "Match Statistics"
                        is PurchasableItem.Ticket -> "Ticket"
                        is PurchasableItem.Vote -> "Vote Detail"
                    }
                    val context = dialog.requireContext()
                    dialog.startActivity(MyCoinsActivity.newIntent(context, MyCoinsTab.PACKAGES, packagesParam))
                    // The dialog closes once the coins screen is started.
                    dialog.dismiss()
                }
            }
            else -> dialog.dismiss()
        }
    }
}

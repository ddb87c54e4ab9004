/*
 * Shows the transaction success dialog under the tag purchase_success and logs an event through
 * c_2.a, with params built by X1_2.d from the package id and name. TransactionStatusCallback posts
 * it on the UI thread for pending results.
 */
package app.coin.purchase2

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2

import app.ui.list.CoinTransactionSuccessDialog
import dbl.play.model.coin.CoinPackage
import dbl.play.model.coin.CoinTransaction

// Mode 0 reports a pending purchase, any other mode a completed one.
class PurchaseStatusRunnable(
    val transaction: CoinTransaction,
    val fragment: CoinPackagesFragment,
    val coinPackage: CoinPackage,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                CoinTransactionSuccessDialog(transaction).show(
                    fragment.parentFragmentManager,
                    "purchase_success"
                )
                val params = X1_2.d(
                    "package_id" to coinPackage.id,
                    "package_name" to coinPackage.name
                )
                // A pending purchase logs its own event name and does not notify the listener.
                c_2.a.logEvent("dbl_coins_purchase_pending", params)
            }
            else -> {
                CoinTransactionSuccessDialog(transaction).show(
                    fragment.parentFragmentManager,
                    "purchase_success"
                )
                val params = X1_2.d(
                    "package_id" to coinPackage.id,
                    "package_name" to coinPackage.name
                )
                c_2.a.logEvent("dbl_coins_purchased", params)
                // Only a completed purchase notifies the host listener, and the call is skipped
                // when the listener was cleared on detach.
                fragment.listener?.onCardAction()
            }
        }
    }
}

/*
 * Passes the results of coin-package loading and purchase calls back to the presenter's fragment,
 * with the action picked by the mode fixed at construction. Each branch ends by clearing a busy
 * indicator: the loading modes stop the refresh spinner, and the purchase mode hides the verifying
 * dialog.
 */
package app.coin.purchase2

import app.ui.adapter.MultiViewTypeAdapter

import app.billing.BillingTaskHandler
import dbl.play.model.coin.CoinPackage
import work.AppUtils

// Mode 0 receives the loaded packages, modes 1 and 2 loading errors, any other mode a purchase error.
class CoinPackagesCallback(val presenter: CoinPackagesPresenter, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val packages = value as List<CoinPackage>
                val fragment = presenter.fragment
                // The adapter is only replaced while the fragment is added, but refreshing is
                // cleared either way.
                if (fragment.isAdded) {
                    // The whole adapter is rebuilt on each successful load, so earlier items are
                    // dropped and not merged.
                    fragment.recyclerView.adapter = MultiViewTypeAdapter(packages, BillingTaskHandler(26, fragment))
                }
                presenter.fragment.setRefreshing(false)
            }
            1 -> {
                val message = value as String?
                presenter.fragment.onError(message)
                presenter.fragment.setRefreshing(false)
            }

            2 -> {
                val message = value as String?
                presenter.fragment.showError(message)
                presenter.fragment.setRefreshing(false)
            }

            else -> {
                val message = value as String?
                val fragment = presenter.fragment
                // A null message shows no toast, but the verifying dialog is still hidden.
                if (fragment.isAdded && message != null) {
                    val context = fragment.requireContext()
                    AppUtils.showToast(0, context, message)
                }
                presenter.fragment.showVerifying(false)
            }
        }
    }
}

package app.payment.invoice

import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.callback.UriCallback

/**
 * Hears a team invoice screen's pull to refresh, and (kind 1) the proof of payment the user
 * picked; either way the invoice's payment options load again.
 */
class ShareListener(private val kind: Int, private val fragment: TeamInvoiceFragment) :
    SwipeRefreshLayout.OnRefreshListener, UriCallback {

    constructor(fragment: TeamInvoiceFragment) : this(0, fragment)

    override fun onRefresh() {
        fragment.loadPaymentOptions()
    }

    override fun onUriSelected(uri: Uri) {
        fragment.loadPaymentOptions()
    }
}

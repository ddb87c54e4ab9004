package app.payment.invoice

import android.net.Uri
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback3.TaggedCallback
import app.ui.callback.UriCallback
import callback.DataCallback
import dbl.play.model.invoice.InvoiceLegacy
import dbl.play.model.invoice.InvoiceRepository
import imaging.BitmapFileSaver
import network.NetworkUtils

/**
 * Hears a team invoice screen's pull to refresh, which loads the invoice's payment options again,
 * and (kind 1) the proof of payment the user picked, which is sent as the invoice's payment
 * confirmation with the bank it was paid to; the answered invoice is shown (TaggedCallback kind 12).
 */
class ShareListener(private val kind: Int, private val fragment: TeamInvoiceFragment) :
    SwipeRefreshLayout.OnRefreshListener, UriCallback {

    constructor(fragment: TeamInvoiceFragment) : this(0, fragment)

    override fun onRefresh() {
        fragment.loadPaymentOptions()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUriSelected(uri: Uri) {
        val proof = BitmapFileSaver.compressToFile(fragment.requireContext(), uri, 1200)
        val presenter = fragment.teamPresenter
        fragment.setLoading(true)
        presenter.addCall(
            InvoiceRepository.submitPaymentConfirmation(
                fragment.teamId, fragment.paymentOption?.id ?: 0,
                NetworkUtils.createFilePart(proof, "payment_image"),
                TaggedCallback(12, presenter) as DataCallback<InvoiceLegacy>
            )
        )
    }
}

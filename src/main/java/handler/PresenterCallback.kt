/*
 * Handles the outcome of a team invoice request. Both paths reach the invoice fragment through the
 * presenter's view and end its loading state; then they bind the invoice or toast the error,
 * either one only while the fragment is attached.
 */
package handler

import android.widget.Toast
import app.payment.invoice.TeamInvoiceFragment
import app.team.detail.TeamPresenter
import callback.VerificationCallback
import dbl.play.model.APIResponse
import dbl.play.model.invoice.InvoiceLegacy

/**
 * Answer to a presenter's request; kind 8 loads a team's invoice into the presenter's
 * [TeamInvoiceFragment]. [target] is the presenter.
 */
class PresenterCallback(@JvmField val kind: Int, @JvmField val target: Any) : VerificationCallback<InvoiceLegacy> {

    override fun onData(data: InvoiceLegacy) {
        val fragment = (target as TeamPresenter).view as TeamInvoiceFragment
        fragment.setLoading(false)
        if (fragment.isAdded) {
            fragment.bindInvoice(data)
        }
    }

    override fun onDataError(error: Any?) {
        val fragment = (target as TeamPresenter).view as TeamInvoiceFragment
        fragment.setLoading(false)
        // An APIResponse error shows its message; any other error must be a String or null, or the
        // cast throws.
        val message = if (error is APIResponse<*>) error.message else error as String?
        val context = fragment.context
        if (fragment.isAdded && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

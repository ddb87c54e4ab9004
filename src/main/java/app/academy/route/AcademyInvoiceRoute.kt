package app.academy.route

import academy.invoice.AcademyInvoiceFragment
import academy.route.Invoice2
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import dbl.play.academy.domain.model.InvoiceStatus

/** Deep link to one invoice; the "status" parameter holds the invoice status id. */
object AcademyInvoiceRoute : DeepLinkRoute() {
  override val pattern: Regex = Invoice2.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // The pattern admits only digits as the last segment.
    val invoiceID = uri.lastPathSegment!!.toLong()
    // A missing or unknown status id reads as unpaid.
    val status = InvoiceStatus.byId(uri.getQueryParameter("status")?.toIntOrNull() ?: 0)
    return AcademyInvoiceFragment().apply {
      arguments = bundleOf("academy-invoice-id" to invoiceID, "academy-invoice-status" to status)
    }
  }
}

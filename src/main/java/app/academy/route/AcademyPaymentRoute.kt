package app.academy.route

import academy.route.Payment2
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.invoices.InvoicesContainerFragment
import dbl.play.academy.domain.model.InvoicesTab

/** Deep link to the invoices; the "default" parameter names the first tab. */
object AcademyPaymentRoute : DeepLinkRoute() {
  override val pattern: Regex = Payment2.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // An unknown or missing slug gives no default tab, so the first page shows.
    val defaultTab = uri.getQueryParameter("default")?.let { InvoicesTab.findBySlug(it) }
    return InvoicesContainerFragment().apply {
      arguments = bundleOf("academy-invoices-default-tab" to defaultTab)
    }
  }
}

package app.academy.route

import academy.payment.result.PaymentResultFragment
import academy.route.PaymentResult
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to the result of a payment, named by its order number. */
object AcademyPaymentDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = PaymentResult.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment =
    PaymentResultFragment().apply {
      arguments = bundleOf("order-number" to uri.lastPathSegment)
    }
}

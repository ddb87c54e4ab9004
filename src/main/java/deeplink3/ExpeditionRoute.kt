/*
 * Opens ExpeditionsFragment for a deep link matching the expeditions route, taking a required
 * order id and an optional default id from the query string.
 */
package deeplink3

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.expedition.ExpeditionsFragment
import app.store.request.Expeditions as ExpeditionsRoute
import com.google.android.gms.internal.measurement.X1_2

object ExpeditionRoute : DeepLinkRoute() {
    override val pattern get() = ExpeditionsRoute.ROUTE

    override fun createFragment(context: Context, uri: Uri): Fragment {
        val orderId = uri.getQueryParameter("order")!!.toLong()
        val defaultId = uri.getQueryParameter("default")?.toLong()
        return ExpeditionsFragment().apply {
            // The default id is stored only when present, and LazyArgument's expeditionArgs reads
            // both keys back; for example, ?order=5 stores only expedition-order-id 5.
            arguments = X1_2.d("expedition-order-id" to orderId)
                .apply { defaultId?.run { putLong("expedition-default-id", defaultId) } }
        }
    }
}

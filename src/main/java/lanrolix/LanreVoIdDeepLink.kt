/*
 * Deep-link route for EventGiftsRoute's gifts pattern that opens LanreVoGiftsFragment with the
 * event id stored under "event-passport".
 */
package lanrolix

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.lanrevo.gifts.LanreVoGiftsFragment
import com.google.android.gms.internal.measurement.X1_2
import event.passport.EventGiftsRoute

internal object LanreVoIdDeepLink : DeepLinkRoute() {

    private val destination = EventGiftsRoute.giftsPattern

    override fun createFragment(context: Context, uri: Uri): Fragment {
        val eventId = uri.pathSegments.let { pathSegments ->
            pathSegments[pathSegments.size - 2].toLong()
        }

        return LanreVoGiftsFragment().apply {
            arguments = X1_2.d("event-passport" to eventId)
        }
    }

    override val pattern get() = destination.regex
}

/*
 * Deep-link route for LanreVoByIdRoute's passport pattern that builds a LanreVoFragment with the
 * event id under "event-passport".
 */
package lanrolix

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import com.google.android.gms.internal.measurement.X1_2
import event.passport.LanreVoByIdRoute
import belsaza.LanreVoFragment

internal object LanreVoDeepLink : DeepLinkRoute() {

    private val destination = LanreVoByIdRoute.passportPattern

    override fun createFragment(context: Context, uri: Uri): Fragment {
        // The id is the URI's last path segment; a missing or non-numeric segment throws.
        val eventId = uri.lastPathSegment!!.toLong()

        return LanreVoFragment().apply {
            arguments = X1_2.d("event-passport" to eventId)
        }
    }

    override val pattern get() = destination.regex
}

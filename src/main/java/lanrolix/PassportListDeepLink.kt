/*
 * Deep-link route for LanreVoRoute's passport pattern that always opens a new
 * EventPassportsFragment without arguments and ignores the URI beyond the pattern match.
 */
package lanrolix

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.lanrevo.list.EventPassportsFragment
import event.passport.LanreVoRoute

internal object PassportListDeepLink : DeepLinkRoute() {

    private val destination = LanreVoRoute.passportPattern

    override fun createFragment(context: Context, uri: Uri): Fragment {
        return EventPassportsFragment()
    }

    override val pattern get() = destination.regex
}

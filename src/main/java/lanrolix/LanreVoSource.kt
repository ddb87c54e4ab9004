/*
 * Reads the event id from the fragment's "event-passport" argument, where a missing key reads as
 * 0, and returns the result of z_2.n for it.
 */
package lanrolix

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.play_billing.z_2

internal class LanreVoSource(
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any? {
        val argument = fragment
            .requireArguments()
            .getLong("event-passport")

        return z_2.n(argument)
    }
}

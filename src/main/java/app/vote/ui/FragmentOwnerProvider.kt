/*
 * Supplies, by kind, either the wrapped callbacks as a Fragment (kinds 0 to 4) or a
 * VoteRepository. A non-Fragment with kinds 0 to 4 throws ClassCastException.
 */
package app.vote.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import app.dispatch3.DateFormatUtil
import repository.NetworkRepository as VoteRepository

class FragmentOwnerProvider(val callbacks: ComponentCallbacks, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4 -> callbacks as Fragment
            // Resolves the dependency from the component's scope
            else -> DateFormatUtil.getScope(callbacks).get(VoteRepository::class, null, null)
        }
    }
}

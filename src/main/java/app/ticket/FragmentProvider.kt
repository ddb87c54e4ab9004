/*
 * Types 0 through 8 all return the wrapped callbacks object cast to Fragment, which throws
 * ClassCastException if it is not one. Any other type resolves a TicketRouter from that object's
 * Koin scope on each call, with no qualifier or parameters.
 */
package app.ticket

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import app.config.TicketRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Supplies the owning fragment, or for other types the [TicketRouter] from its Koin scope.
 */
@OptIn(KoinInternalApi::class)
class FragmentProvider(val fragment: ComponentCallbacks, val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> fragment as Fragment
            1 -> fragment as Fragment
            2 -> fragment as Fragment
            3 -> fragment as Fragment
            4 -> fragment as Fragment
            5 -> fragment as Fragment
            6 -> fragment as Fragment
            7 -> fragment as Fragment
            8 -> fragment as Fragment
            else -> fragment.getKoinScope().get<TicketRouter>(TicketRouter::class, null, null)
        }
    }
}

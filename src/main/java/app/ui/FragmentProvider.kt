package app.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.C_2
import app.deeplink.chat.ChatDeepLinkHandler
import kotlin.jvm.internal.Lambda

/**
 * Takes no arguments. Variants 0–11 all return callbacks cast to C_2, which throws
 * ClassCastException if it is not one.
 */
class FragmentProvider(val callbacks: ComponentCallbacks, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                return callbacks as C_2
            }
            1 -> {
                return callbacks as C_2
            }
            2 -> {
                return callbacks as C_2
            }
            3 -> {
                return callbacks as C_2
            }
            4 -> {
                return callbacks as C_2
            }
            5 -> {
                return callbacks as C_2
            }
            6 -> {
                return callbacks as C_2
            }
            7 -> {
                return callbacks as C_2
            }
            8 -> {
                return callbacks as C_2
            }
            9 -> {
                return callbacks as C_2
            }
            10 -> {
                return callbacks as C_2
            }
            11 -> {
                return callbacks as C_2
            }
            else -> {
                // Variants above 11, or below 0, return this lookup result uncast, typed only as
                // Any?.
                val deepLinkHandler = q1.f_2.j(callbacks).a(ChatDeepLinkHandler::class, null, null)
                return deepLinkHandler
            }
        }
    }
}

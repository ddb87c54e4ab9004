/*
 * Supplies an object from a ComponentCallbacks on demand. Any variant not covered by the first
 * twelve branches resolves a ChatDeepLinkHandler from the Koin scope that getKoinScope returns for
 * those callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import app.deeplink.chat.ChatDeepLinkHandler
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Takes no arguments. Variants 0–11 all return callbacks cast to Fragment, which throws
 * ClassCastException if it is not one.
 */
@OptIn(KoinInternalApi::class)
class FragmentProvider(val callbacks: ComponentCallbacks, val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * owner returns the callbacks passed in, unchanged and without any cast, whatever the variant.
     */
    val owner: ComponentCallbacks get() = callbacks

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                return callbacks as Fragment
            }
            1 -> {
                return callbacks as Fragment
            }
            2 -> {
                return callbacks as Fragment
            }
            3 -> {
                return callbacks as Fragment
            }
            4 -> {
                return callbacks as Fragment
            }
            5 -> {
                return callbacks as Fragment
            }
            6 -> {
                return callbacks as Fragment
            }
            7 -> {
                return callbacks as Fragment
            }
            8 -> {
                return callbacks as Fragment
            }
            9 -> {
                return callbacks as Fragment
            }
            10 -> {
                return callbacks as Fragment
            }
            11 -> {
                return callbacks as Fragment
            }
            else -> {
                // The lookup runs on every invoke with no qualifier or parameters, so the scope
                // must be usable at the moment of the call, not only when the provider is built.
                val deepLinkHandler = callbacks.getKoinScope().get<ChatDeepLinkHandler>(ChatDeepLinkHandler::class, null, null)
                return deepLinkHandler
            }
        }
    }
}

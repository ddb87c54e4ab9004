/*
 * Registers a PublicProfileDeepLink, built from the startup Context, into ModuleRegistry.handlers
 * once at app startup.
 */
package dbl.play.navigation

import android.content.Context
import androidx.startup.Initializer
import deeplink2.PublicProfileDeepLink
import app.deeplink.ModuleRegistry

/** Registers a [PublicProfileDeepLink] with [ModuleRegistry] at startup. */
class CoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ModuleRegistry.handlers.add(PublicProfileDeepLink(context))
    }
    /**
     * Declares no dependencies, so startup does not order this initializer after any other.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

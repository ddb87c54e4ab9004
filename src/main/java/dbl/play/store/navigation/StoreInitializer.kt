package dbl.play.store.navigation

import android.content.Context
import androidx.startup.Initializer as RouterInitializer
import deeplink3.StoreDeepLinkRouter
import app.deeplink.ModuleRegistry

class StoreInitializer : RouterInitializer<StoreDeepLinkRouter> {

    /**
     * No dependencies, so this router can be created without waiting on any other initializer.
     */
    override fun dependencies(): List<Class<out RouterInitializer<out Any>>> {
        return emptyList()
    }

    override fun create(context: Context): StoreDeepLinkRouter {
        // The new router is registered globally before it is handed back
        return StoreDeepLinkRouter(context).apply { ModuleRegistry.handlers.add(this) }
    }
}

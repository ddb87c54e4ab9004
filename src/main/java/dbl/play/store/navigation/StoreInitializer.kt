package dbl.play.store.navigation

import android.content.Context
import boot.RouterInitializer
import deeplink3.StoreDeepLinkRouter
import app.deeplink.ModuleRegistry

class StoreInitializer : RouterInitializer<StoreDeepLinkRouter> {

    /**
     * No dependencies, so this router can be created without waiting on any other initializer.
     */
    override fun getDependencies(): List<Class<out RouterInitializer<out Any>>> {
        return emptyList()
    }

    override fun createRouter(context: Context): StoreDeepLinkRouter {
        // The new router is registered globally before it is handed back
        return StoreDeepLinkRouter(context).apply { ModuleRegistry.routers.add(this) }
    }
}

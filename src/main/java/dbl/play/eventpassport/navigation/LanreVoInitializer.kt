/*
 * Builds the LanreVoModule when androidx startup runs and adds it to ModuleRegistry's handler
 * list.
 */
package dbl.play.eventpassport.navigation

import android.content.Context
import app.deeplink.ModuleRegistry
import lanrolix.LanreVoModule
import androidx.startup.Initializer

class LanreVoInitializer : Initializer<LanreVoModule> {
    /**
     * An empty list means nothing must be initialized first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): LanreVoModule {
        return LanreVoModule(context).also {
            ModuleRegistry.handlers.add(it)
        }
    }
}

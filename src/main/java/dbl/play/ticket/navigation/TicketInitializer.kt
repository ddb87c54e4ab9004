package dbl.play.ticket.navigation

import android.content.Context
import androidx.startup.Initializer
import app.deeplink.ModuleRegistry
import app.config.TicketRouter

internal class TicketInitializer : Initializer<TicketRouter> {

    /**
     * No dependencies, so App Startup may create this in any order.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): TicketRouter {
        // The created router is also added to ModuleRegistry.handlers before it is returned.
        return TicketRouter(context).also { ModuleRegistry.handlers.add(it) }
    }
}

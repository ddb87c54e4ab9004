package dbl.play.vote.navigation

import android.content.Context
import app.deeplink.ModuleRegistry
import routing.VoteRouter
import startup.ModuleInitializer

class VoteInitializer : ModuleInitializer {
    override fun dependencies(): List<Class<out ModuleInitializer>> = emptyList()

    /**
     * Every call adds a new router to ModuleRegistry.handlers and returns that same instance.
     */
    override fun create(context: Context): Any {
        return VoteRouter(context).also {
            ModuleRegistry.handlers.add(it)
        }
    }
}

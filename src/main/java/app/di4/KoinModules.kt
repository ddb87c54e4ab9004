package app.di4

import app.deeplink.chat.ChatDeepLinkHandler
import app.finder.purchase.StateReducer

object KoinModules {

    // Registers ChatDeepLinkHandler as a single definition
    val coreModule = ph.a_2(false).apply {

        // Arity 2 matches the scope and parameters passed to invoke; kind 0 builds
        // ChatDeepLinkHandler.
        val definition = DefinitionFactory(2, 0)
        val bean = lh.b_2(
            sh.a_2.c,
            ChatDeepLinkHandler::class,
            null,
            definition,
            1
        )
        val def = nh.c_2(bean)
        this.a(def)
        if (this.a) this.b(def)
    }

    val dataModule = ph.a_2(false).apply {
        StateReducer(7).invoke(this)
    }

    val viewModelModule = ph.a_2(false).apply {
        StateReducer(8).invoke(this)
    }

    /**
     * Returns the modules in a fixed order: core, data, then view model.
     */
    fun getModules(): List<ph.a_2> = listOf(coreModule, dataModule, viewModelModule)

}

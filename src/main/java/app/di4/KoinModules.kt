/*
 * Assembles the three Koin modules the app loads. coreModule registers ChatDeepLinkHandler by
 * hand, while the other two hand registration to StateReducer with kinds 7 and 8.
 */
@file:OptIn(KoinInternalApi::class)

package app.di4

import app.deeplink.chat.ChatDeepLinkHandler
import app.finder.purchase.StateReducer
import app.di2.ModuleFlags
import app.scopes.QualifierHolder
import di.definition.BeanRequest
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object KoinModules {

    // Registers ChatDeepLinkHandler as a single definition
    val coreModule = Module(false).apply {

        // Kind 0 makes DefinitionFactory build ChatDeepLinkHandler from the scope's Context.
        val definition = DefinitionFactory(2, 0)
        val bean = BeanRequest(
            QualifierHolder.rootQualifier,
            ChatDeepLinkHandler::class,
            null,
            definition,
            1
        )
        // SingleInstanceFactory keeps one handler per container instead of rebuilding it on every
        // lookup.
        val def = SingleInstanceFactory(bean)
        this.indexPrimaryType(def)
        if (ModuleFlags.createdAtStart(this)) this.prepareForCreationAtStart(def)
    }

    val dataModule = Module(false).apply {
        StateReducer(7).invoke(this)
    }

    val viewModelModule = Module(false).apply {
        StateReducer(8).invoke(this)
    }

    fun getModules(): List<Module> = listOf(coreModule, dataModule, viewModelModule)

}

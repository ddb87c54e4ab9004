/*
 * Builds three Koin modules and returns them as one list from modules(). coreModule registers
 * StoreDeepLinkRouter by hand as a single-instance definition produced by DefinitionFactory kind
 * 23 under the root qualifier. apiModule and serviceModule each pass a fresh module to ModuleBody
 * with kind 0 or 1, which fills in their definitions.
 */
@file:OptIn(KoinInternalApi::class)

package app.di2

import app.di2.ModuleFactory as ModuleBody
import app.scopes.QualifierHolder
import deeplink3.StoreDeepLinkRouter
import di.definition.BeanRequest
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

object AppModules {
    val coreModule: Module = run {
        val module = Module(false)
        // Single definition of the deep-link router
        val definition = DefinitionFactory(23)
        val scopeQualifier: Qualifier = QualifierHolder.rootQualifier
        val beanDefinition = BeanRequest(scopeQualifier, StoreDeepLinkRouter::class, null, definition, 1)
        val instanceFactory = SingleInstanceFactory(beanDefinition)
        // Indexing registers the single-instance factory so lookups of StoreDeepLinkRouter resolve
        // to it; eager creation at start is queued only when ModuleFlags reports the module as
        // created at start.
        module.indexPrimaryType(instanceFactory)
        if (ModuleFlags.createdAtStart(module)) {
            module.prepareForCreationAtStart(instanceFactory)
        }
        module
    }
    val apiModule: Module = run {
        val declarations = ModuleBody(0)
        val module = Module(false)
        declarations.invoke(module)
        module
    }
    val serviceModule: Module = run {
        val declarations = ModuleBody(1)
        val module = Module(false)
        declarations.invoke(module)
        module
    }

    fun modules(): List<Module> = listOf(coreModule, apiModule, serviceModule)
}

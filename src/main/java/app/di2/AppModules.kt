package app.di2

import app.di2.ModuleFactory as ModuleBody
import deeplink3.StoreDeepLinkRouter

object AppModules {
    /**
     * coreModule holds only the deep-link router built by DefinitionFactory kind 23.
     */
    val coreModule: ph.a_2 = run {
        val module = ph.a_2(false)
        // Single definition of the deep-link router
        val definition = DefinitionFactory(23)
        val scopeQualifier: rh.b_2 = sh.a_2.c
        val beanDefinition = lh.b_2(scopeQualifier, StoreDeepLinkRouter::class, null, definition, 1)
        val instanceFactory = nh.c_2(beanDefinition)
        module.a(instanceFactory)
        if (module.a) {
            module.b(instanceFactory)
        }
        module
    }
    val apiModule: ph.a_2 = run {
        val declarations = ModuleBody(0)
        val module = ph.a_2(false)
        declarations.invoke(module)
        module
    }
    val serviceModule: ph.a_2 = run {
        val declarations = ModuleBody(1)
        val module = ph.a_2(false)
        declarations.invoke(module)
        module
    }

    /**
     * apiModule and serviceModule take their definitions from ModuleBody 0 and 1.
     */
    fun modules(): List<ph.a_2> = listOf(coreModule, apiModule, serviceModule)
}

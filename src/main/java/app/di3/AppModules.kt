/*
 * Builds three Koin modules held in one object. The Retrofit module is filled in place by
 * registering a singleton BeanDefinition under the root scope qualifier. The other two modules are
 * filled by invoking a declaration object on a fresh module. The opt-in is needed because
 * BeanDefinition and prepareForCreationAtStart are Koin internal API.
 */
@file:OptIn(KoinInternalApi::class)

package app.di3

import org.koin.core.annotation.KoinInternalApi

import addson.purchase.StateReducer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.di.ServiceFactoryLambda
import support.BracketFormatter
import org.koin.core.qualifier.Qualifier as QualifierKey
import org.koin.core.module.Module
import app.scopes.QualifierHolder
import app.di2.ModuleFlags
import retrofit2.Retrofit

object AppModules {
    val retrofitModule: Module = Module(false).also { module ->
        val definition = ServiceFactoryLambda(24)
        // The singleton is bound to this root qualifier, so it is resolved from the root scope
        // rather than a child scope.
        val scopeQualifier: QualifierKey = QualifierHolder.rootQualifier
        // Registers the Retrofit definition; eager modules also queue it for creation at start.
        val factory = BracketFormatter.singleFactory(
            BeanDefinition(scopeQualifier, Retrofit::class, null, definition, Kind.Singleton),
            module
        )
        if (ModuleFlags.createdAtStart(module)) {
            module.prepareForCreationAtStart(factory)
        }
    }

    /**
     * The declaration object gets the new module and adds its own definitions to it; Module(false)
     * leaves the module not created at start.
     */
    val viewModelModule: Module = StateReducer(22).let { declaration ->
        Module(false).also { declaration.invoke(it) }
    }

    val dataModule: Module = StateReducer(23).let { declaration ->
        Module(false).also { declaration.invoke(it) }
    }
}

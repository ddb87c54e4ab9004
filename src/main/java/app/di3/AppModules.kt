package app.di3

import addson.purchase.StateReducer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.di.ServiceFactoryLambda
import app.factories.BracketFormatter
import org.koin.core.qualifier.Qualifier as QualifierKey
import org.koin.core.registry.ScopeRegistry
import app.session4.SessionRegistry
import retrofit2.Retrofit

/**
 * Each module is a fresh registry created with false; its definitions are added afterwards.
 */
object AppModules {
    val retrofitModule: SessionRegistry = SessionRegistry(false).also { module ->
        val definition = ServiceFactoryLambda(24)
        val scopeQualifier: QualifierKey = ScopeRegistry.rootScopeQualifier
        // Registers the Retrofit definition; eager modules also queue it for creation at start.
        val factory = BracketFormatter.registerDefinition(
            BeanDefinition(scopeQualifier, Retrofit::class, null, definition, Kind.Singleton),
            module
        )
        // The flag is read only after registration, so the queued factory is the one just
        // returned.
        if (module.createdAtStart) {
            module.addEagerInstance(factory)
        }
    }

    /**
     * The numbered declaration fills the new registry in place, and that registry is returned.
     */
    val viewModelModule: SessionRegistry = StateReducer(22).let { declaration ->
        SessionRegistry(false).also { declaration.invoke(it) }
    }

    val dataModule: SessionRegistry = StateReducer(23).let { declaration ->
        SessionRegistry(false).also { declaration.invoke(it) }
    }
}

package app.deeplink

import inject.ValueFactory
import java.util.concurrent.Executors

/**
 * Makes the executor that the dependency graph's scheduler runs its work on: one background
 * thread. The graph wraps [instance] in a SingletonProvider, so one executor is made.
 */
class CoreModule private constructor() : ValueFactory {

    override fun get(): Any? = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val instance = CoreModule()
    }
}

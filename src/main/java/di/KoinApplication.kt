package di

import org.koin.core.Koin
import org.koin.core.module.Module

/** The app's started Koin container, which loads and unloads feature modules at run time. */
class KoinApplication(@JvmField val koin: Koin) {

    /** Loads [modules] (Koin modules); with [createEagerInstances] their eager singletons are made at once. */
    fun modules(modules: List<*>, createEagerInstances: Boolean = false) {
        koin.loadModules(modules.map { it as Module }, createEagerInstances = createEagerInstances)
    }

    fun unloadModules(modules: List<*>) {
        koin.unloadModules(modules.map { it as Module })
    }
}

/*
 * Declares three Koin modules and returns them as one list. coreModule holds a single
 * AcademyFeature built by definition id 0, while the other two modules take HomeModuleReducer
 * instances cast to module bodies.
 */
package app.modules

import academy.measurement.HomeModuleReducer
import app.academy.route.AcademyFeature
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
val coreModule: Module = module {
    single<AcademyFeature>(definition = ModuleDefinitions(2, 0) as Definition<AcademyFeature>)
}

@Suppress("UNCHECKED_CAST")
val viewModelModule: Module = module(moduleDeclaration = HomeModuleReducer(24) as Module.() -> Unit)

@Suppress("UNCHECKED_CAST")
val featureModule: Module = module(moduleDeclaration = HomeModuleReducer(25) as Module.() -> Unit)

fun getModules(): List<Module> = listOf(coreModule, viewModelModule, featureModule)

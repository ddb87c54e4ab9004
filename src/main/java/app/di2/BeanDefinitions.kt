package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The store module's definitions as ModuleFactory numbers them: each number builds the class that ModuleFactory
 * registers with it, through the DefinitionFactory kind (or API factory) that builds that class.
 */
internal class BeanDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, args: ParametersHolder): Any = when (kind) {
        28 -> RetrofitServiceFactory(0)(scope, args)
        else -> DefinitionFactory(KINDS.getValue(kind))(scope, args)
    }

    private companion object {
        /** ModuleFactory's number to DefinitionFactory's kind; 27 (OrderApi) is DefinitionFactory's fallback. */
        val KINDS = mapOf(
            0 to 2, 1 to 3, 2 to 24, 3 to 25, 4 to 4, 5 to 22, 6 to 10, 7 to 18, 8 to 9, 9 to 12, 10 to 5,
            11 to 6, 12 to 14, 13 to 13, 14 to 11, 15 to 15, 16 to 16, 17 to 17, 18 to 8, 19 to 19, 20 to 20,
            21 to 21, 22 to 7, 24 to 0, 25 to 1, 26 to 26, 27 to 28
        )
    }
}

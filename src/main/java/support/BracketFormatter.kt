package support

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Helpers of the Koin module definitions. */
object BracketFormatter {

    /** Makes the single-instance factory of [definition] and indexes it in [module]. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> singleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /**
     * Checks that the definition's receiver and parameters are given, naming the missing one, and
     * gives the Kotlin class of [type].
     */
    @JvmStatic
    fun checkedKClass(scope: Scope?, scopeName: String, parameters: ParametersHolder?, parametersName: String, type: Class<*>): KClass<*> {
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: $scopeName")
        if (parameters == null) throw NullPointerException("Parameter specified as non-null is null: $parametersName")
        return type.kotlin
    }
}

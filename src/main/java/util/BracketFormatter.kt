/*
 * Forwards each call to support.BracketFormatter, holding no state.
 */
package util

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Helpers of the Koin module definitions; see [support.BracketFormatter]. */
object BracketFormatter {

    /**
     * Hands [definition] and [module] to support.BracketFormatter unchanged and returns its
     * factory.
     */
    @JvmStatic
    fun <T> singleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        support.BracketFormatter.singleFactory(definition, module)

    /**
     * Passes each argument with its name to checkedKClass and returns the KClass it gives for
     * [type].
     */
    @JvmStatic
    fun typed(scope: Scope?, scopeName: String, parameters: ParametersHolder?, parametersName: String, type: Class<*>): KClass<*> =
        support.BracketFormatter.checkedKClass(scope, scopeName, parameters, parametersName, type)
}

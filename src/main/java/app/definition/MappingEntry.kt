package app.definition

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A Koin definition as a module indexes it: [request] names the type it gives, its qualifier and
 * the scope it lives in.
 */
class MappingEntry(@JvmField val definition: BeanDefinition<*>) {

    @JvmField
    val request = Request(definition.primaryType, definition.qualifier, definition.scopeQualifier)

    class Request(
        @JvmField val type: KClass<*>,
        @JvmField val qualifier: Qualifier?,
        @JvmField val scope: Qualifier
    )
}

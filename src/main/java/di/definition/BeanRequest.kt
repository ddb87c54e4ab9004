package di.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's definition of a bean of [primaryType]; [kind] 1 makes one instance, 2 a new one for each request. */
@Suppress("FunctionName")
fun <T> BeanRequest(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Definition<T>,
    kind: Int
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, if (kind == 1) Kind.Singleton else Kind.Factory)

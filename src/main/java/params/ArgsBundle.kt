package params

import org.koin.core.parameter.ParametersHolder

/**
 * Arguments handed to a Koin definition, in the order the definition reads them.
 */
class ArgsBundle(values: MutableList<Any?>) : ParametersHolder(values)

package qualifiers

import org.koin.core.parameter.ParametersHolder

/**
 * Scope of definitions of type [T]; the arguments of the definition being resolved are pushed on
 * [argsStack] and the innermost one is read first.
 */
class Qualifier<T> {
    val argsStack: ArrayDeque<ParametersHolder> = ArrayDeque()
}

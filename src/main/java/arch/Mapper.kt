package arch

/**
 * Maps an input value to an output value.
 */
interface Mapper {
    fun apply(input: Any?): Any?
}

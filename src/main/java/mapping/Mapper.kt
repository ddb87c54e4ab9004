package mapping

/** Turns one value into another. */
interface Mapper {

    fun apply(input: Any?): Any?
}

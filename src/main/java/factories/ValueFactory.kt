package factories

/** Makes a new value each time it is asked. */
interface ValueFactory {

    fun create(): Any
}

package inject

/** Makes the value it stands for when asked. */
interface ValueFactory {

    fun get(): Any?
}

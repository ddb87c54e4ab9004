package inject

/** Hands out the value it holds when asked. */
interface Listener {

    fun get(): Any
}

package provider

/**
 * A value made on first use and kept for later calls.
 */
interface LazyValue {
    fun get(): Any?
}

package shared

/**
 * Makes the target of a CallbackDispatcher of kind 23. No caller reads that target as any type,
 * so each call gives a new plain object, distinct from every other, that serves as its identity.
 */
object InstanceFactory {

    @JvmStatic
    fun create(): Any = Any()
}

package checks

/**
 * Argument and state checks with the message first, as the sign-in, caption and news screens call
 * them.
 */
object Checks {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun <T> notNull(message: String, value: T?): T = value ?: throw IllegalStateException(message)
}

package precondition

/**
 * Argument checks that fail with the caller's message.
 */
object Preconditions {
    /** Throws IllegalArgumentException with [message] when [expression] is false. */
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }
}

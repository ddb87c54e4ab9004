package checks

/** Null checks that fail with NullPointerException. */
object Requirements {

    @JvmStatic
    fun <T> requireNotNull(value: T?): T = value ?: throw NullPointerException()
}

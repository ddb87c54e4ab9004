package common

/** Fails with NullPointerException on a null value. */
object NullChecks {

    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}

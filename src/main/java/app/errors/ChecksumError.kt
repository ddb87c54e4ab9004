package app.errors

/**
 * Thrown when a scanned code's data fails a checksum check. One shared instance is thrown, as it
 * carries no detail and a stack trace would only cost time while scanning.
 */
class ChecksumError private constructor() : Exception() {

    override fun fillInStackTrace(): Throwable = this

    companion object {
        private val INSTANCE = ChecksumError()

        @JvmStatic
        fun instance(): ChecksumError = INSTANCE
    }
}

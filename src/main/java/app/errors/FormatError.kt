package app.errors

/**
 * Thrown when a scanned code's data fails a format check. One shared instance is thrown, as it
 * carries no detail and a stack trace would only cost time while scanning.
 */
class FormatError private constructor() : Exception() {

    override fun fillInStackTrace(): Throwable = this

    companion object {
        private val INSTANCE = FormatError()

        @JvmStatic
        fun instance(): FormatError = INSTANCE
    }
}

package util

/** Checks of a screen's state. */
object Preconditions {

    /** Throws IllegalStateException with [message] unless [condition] holds. */
    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}

/** Checks of a builder's state. */
object StateChecks {

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
}

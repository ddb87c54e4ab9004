package work

import android.util.Log

/** The log that the background work code writes to. */
class Logger private constructor() {

    /** Writes [message] under [tag] at debug level. */
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}

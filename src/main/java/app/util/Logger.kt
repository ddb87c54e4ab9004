/*
 * Sends an error-level message, with an optional throwable, to Android's log.
 */
package app.util

import android.util.Log

object Logger {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}

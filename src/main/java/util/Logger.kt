package util

import android.util.Log

/** Logs warnings and errors of the media code. */
object Logger {

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

/** Logs warnings of the video code. */
object Logs {

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

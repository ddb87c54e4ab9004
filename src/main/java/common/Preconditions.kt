package common

import android.os.Looper

/** Argument and thread checks of the sign-in and task code. */
object Preconditions {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    /** Throws IllegalStateException on the main thread, for calls that block. */
    @JvmStatic
    fun checkNotMainThread(message: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) throw IllegalStateException(message)
    }

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}

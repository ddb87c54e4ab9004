package util

import android.os.Looper

/** Checks that code runs on the main thread. */
object MainThread {

    @JvmStatic
    fun validate() {
        check(Looper.getMainLooper() == Looper.myLooper()) { "Must be called from the main thread." }
    }
}

package platform

import android.os.Build

/**
 * Checks of the device's Android version.
 */
object PlatformVersion {
    /** True from Android 8.0 (API 26). */
    @JvmStatic
    fun isAtLeastO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

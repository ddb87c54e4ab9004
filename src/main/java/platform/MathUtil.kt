package platform

import android.os.Build

/**
 * Facts about the platform the app runs on.
 */
object MathUtil {
    /** The API level of the device. */
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}

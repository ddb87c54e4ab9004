package util

import android.os.Build

/** The platform version and clamping of values. */
object MathUtil {

    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT

    @JvmField
    val value: Int = sdkInt

    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}

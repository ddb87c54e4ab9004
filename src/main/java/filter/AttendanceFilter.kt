package filter

import com.google.zxing.common.BitMatrix

/** A black-and-white image that codes are searched in: [get] is true for a dark pixel. */
class AttendanceFilter(private val matrix: BitMatrix) {

    @JvmField
    val width: Int = matrix.width

    @JvmField
    val height: Int = matrix.height

    fun get(x: Int, y: Int): Boolean = matrix.get(x, y)
}

package math

object FloatOps {

    /** (from - to) scaled by [fraction], then moved by [offset]: a length between two widths. */
    @JvmStatic
    fun combine(from: Float, to: Float, fraction: Float, offset: Float): Float = (from - to) * fraction + offset
}

package anim

/**
 * Blending between two values by an animation fraction.
 */
object Interpolation {
    /** The value [fraction] of the way from [start] to [end], rounded: lerp(0, 0.5f, 10) is 5. */
    @JvmStatic
    fun lerp(start: Int, fraction: Float, end: Int): Int {
        return start + Math.round(fraction * (end - start))
    }
}

package animation

/**
 * A keyed entry that the comparators order: by value or by offset, then by its two ends, lhs and
 * rhs.
 */
class AnimationKey(
    @JvmField val value: Int,
    @JvmField val offset: Int,
    @JvmField val lhs: Int,
    @JvmField val rhs: Int
)

package gl

/** Values that a `when` over an enum and a hash code are computed from. */
object GlAttribType {

    /** The index that selects the branch for [value]: its ordinal. */
    @JvmStatic
    fun mapType(value: Enum<*>): Int = value.ordinal

    @JvmStatic
    fun hashCodeOf(value: Int): Int = value.hashCode()
}

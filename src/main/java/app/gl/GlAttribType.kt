package app.gl

/**
 * Helpers for enum values that the code carries as ints, each its constant's ordinal plus one
 * (0 stands for no value).
 */
object GlAttribType {

    /** The value's hash, for the data classes that hold such a value. */
    @JvmStatic
    fun hash(value: Int): Int = value

    /** The constant's ordinal. */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}

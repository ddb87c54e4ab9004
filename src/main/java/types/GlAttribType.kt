package types

/** What a name in a GL program stands for: a vertex attribute or a uniform. */
enum class GlAttribType {
    ATTRIBUTE,
    UNIFORM;

    companion object {
        /** The ordinal of the kind coded as [type]; a code with no kind throws. */
        @JvmStatic
        fun ordinal(type: Int): Int = entries[type].ordinal
    }
}

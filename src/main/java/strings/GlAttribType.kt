package strings

/** Starts the builders that join path parts. */
object GlAttribType {

    @JvmStatic
    fun startBuilder(first: String?): StringBuilder = StringBuilder().append(first)

    @JvmStatic
    fun startBuilderWith(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}

package text

/** Starts the builders of texts. */
object Strings {

    @JvmStatic
    fun builderOf(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}

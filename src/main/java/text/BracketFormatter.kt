package text

/** Builds the short bracketed and prefixed texts of the screens. */
object BracketFormatter {

    /** Appends [value] and the closing [bracket], as in "Loading(page=2)". */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, bracket: Char): String =
        builder.append(value).append(bracket).toString()

    @JvmStatic
    fun concat(prefix: String, text: String?): String = prefix + text
}

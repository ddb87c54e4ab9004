package textutil

/** Closes bracketed texts. */
object BracketFormatter {

    /** Appends [value] and the closing [bracket], as in "GF(0x11d,256)". */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, bracket: Char): String =
        builder.append(value).append(bracket).toString()
}

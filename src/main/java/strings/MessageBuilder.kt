package strings

/** Joins the parts of a message. */
object MessageBuilder {

    /** The prefix followed by the index, as in "coil#transformation_0". */
    @JvmStatic
    fun concat(index: Int, prefix: String): String = prefix + index

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}

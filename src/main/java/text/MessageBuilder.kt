/*
 * Joins two or three texts in argument order; a null part enters as the word "null", since
 * Kotlin's nullable string plus works that way.
 */
package text

/** Joins the parts of a message. */
object MessageBuilder {

    @JvmStatic
    fun join(first: String?, separator: String?, second: String?): String = first + separator + second

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun concatTriple(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun concatPair(first: String?, second: String?): String = first + second
}

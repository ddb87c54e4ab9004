@file:JvmName("StringsKt")

package strings

/**
 * Splits [text] around any of [delimiters]. A [limit] of 0 keeps every part. [defaults] is the
 * mask of the arguments the caller left at their defaults; the ones given are always used.
 */
fun split(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
    text.split(*delimiters, limit = limit)

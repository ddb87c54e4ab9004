package format

/** The number as it is shown in a badge. */
fun Int.resToString(): String = toString()

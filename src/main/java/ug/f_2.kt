package ug

/** A deep link's path pattern: a regular expression that a whole path must match. */
class f_2(pattern: String) {

    @JvmField
    val regex = Regex(pattern)

    override fun toString(): String = regex.pattern
}

package app.date

import app.util.parseDate
import java.util.Date

/** Reads dates written in a given pattern. */
object DateParser {

    /** The date [value] gives in [pattern], or null when it does not match. */
    @JvmStatic
    fun parse(value: String, pattern: String): Date? = value.parseDate(pattern)
}

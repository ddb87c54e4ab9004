package common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Rewrites a date text from one pattern to another. */
object DateFormats {

    /** The date in the output pattern, or null when it is null or does not match the input one. */
    @JvmStatic
    fun convert(date: String?, inputPattern: String, outputPattern: String): String? {
        if (date == null) return null
        return try {
            SimpleDateFormat(inputPattern, Locale.getDefault()).parse(date)
                ?.let { SimpleDateFormat(outputPattern, Locale.getDefault()).format(it) }
        } catch (e: ParseException) {
            null
        }
    }
}

/*
 * Compares values and turns manifest date-times into epoch milliseconds, read as GMT fields less
 * the zone offset.
 */
package util

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.regex.Pattern
import com.google.android.exoplayer2.ParserException

/** Comparisons and the date-times of media manifests. */
object Utils {

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * Groups 1 to 6 hold the date and time, 8 the fraction, 10 a numeric offset with sign 11,
     * hours 12 and minutes 13.
     */
    private val DATE_TIME = Pattern.compile(
        "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([.,](\\d+))?([Zz]|(([+-])(\\d\\d):?(\\d\\d)))?"
    )

    /**
     * Milliseconds since the epoch of an xs:dateTime such as "2014-06-19T23:07:42.123+01:00". No
     * zone means UTC.
     */
    @JvmStatic
    fun parseDateTime(value: String?): Long {
        // Null matches nothing and throws.
        val matcher = DATE_TIME.matcher(value ?: "")
        if (!matcher.matches()) throw ParserException.createForMalformedContainer("Invalid date/time format: $value", null)
        var offsetMinutes = 0
        if (matcher.group(10) != null) {
            offsetMinutes = matcher.group(12)!!.toInt() * 60 + matcher.group(13)!!.toInt()
            if (matcher.group(11) == "-") offsetMinutes = -offsetMinutes
        }
        val calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
        calendar.clear()
        // Calendar months start at 0, so "06" becomes 5.
        calendar.set(
            matcher.group(1)!!.toInt(), matcher.group(2)!!.toInt() - 1, matcher.group(3)!!.toInt(),
            matcher.group(4)!!.toInt(), matcher.group(5)!!.toInt(), matcher.group(6)!!.toInt()
        )
        val fraction = matcher.group(8)
        if (fraction != null) {
            // ".5" gives 0.5, moved three places to 500 ms; digits past the third are dropped.
            calendar.set(Calendar.MILLISECOND, ("0.$fraction".toBigDecimal().movePointRight(3)).toInt())
        }
        // For "23:07:42+01:00" the offset is 60, so the result is 22:07:42 UTC.
        return calendar.timeInMillis - offsetMinutes * 60_000L
    }
}

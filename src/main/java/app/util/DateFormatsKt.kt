/*
 * Date and time helpers built on SimpleDateFormat, each creating a new formatter per call. Some
 * take epoch seconds (formatTime, toDayString, timeAgo) and others take epoch milliseconds
 * (formatDate, formatDateIndonesian).
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JvmField
val DEFAULT_INT = 0

private val TIME_LOCALE = Locale("in", "ID")

/**
 * Returns null, after printing the stack trace, when the text cannot be parsed with the pattern.
 */
fun String.parseDate(
    format: String,
    locale: Locale = Locale.getDefault(),
): Date? {
    val dateFormat = SimpleDateFormat(format, locale)
    return try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun String.formatDateWithLocale(
    currentFormat: String,
    outputFormat: String?,
    locale: Locale = Locale.getDefault(),
): String? {
    // The input is parsed with the default locale. Only the output uses the given locale.
    val date = parseDate(currentFormat) ?: return null
    return SimpleDateFormat(outputFormat, locale).format(date)
}

/**
 * Takes milliseconds and always formats in the id-ID locale and the device time zone.
 */
fun Long.formatDateIndonesian(
    format: String,
): String = SimpleDateFormat(format, Locale("id", "ID")).apply {
    timeZone = TimeZone.getDefault()
}.format(Date(this))

/**
 * Takes epoch seconds, so 3600 gives 01:00 in a UTC time zone.
 */
fun Long.formatTime(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(this * 1000))

/**
 * Rewrites this date string from sourcePattern into targetPattern; null when it does not match
 * sourcePattern.
 */
@JvmName("formatDateString")
fun String.formatDate(sourcePattern: String, targetPattern: String): String? =
    formatDateWithLocale(sourcePattern, targetPattern)

fun Long.formatDate(
    format: String,
    locale: Locale = Locale.getDefault(),
): String = Date(this).formatDateWith(format, locale)

/**
 * Takes epoch seconds and compares year and day of year against the current date.
 */
fun Long.toDayString(): String {
    val date = Calendar.getInstance()
    val today = Calendar.getInstance()
    date.timeInMillis = this * 1000

    if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
        date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    ) {
        return "Today"
    }
    // Calendar carries the subtraction across years, so on 1 January a date from 31 December of
    // the previous year still counts as yesterday.
    today.add(Calendar.DAY_OF_YEAR, -1)
    return if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
        date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    ) {
        "Yesterday"
    } else {
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date.time)
    }
}

/**
 * Takes epoch seconds. Future times give a negative diff and fall into the "0 seconds ago" case.
 */
fun Long.timeAgo(): String {
    val now = System.currentTimeMillis() / 1000
    val diff = now - this

    val minutes = diff / 60
    val hours = diff / 3600
    val days = diff / 86400
    val weeks = days / 7
    // Months are 30-day and years are 365-day blocks. For example, 40 days gives weeks 5, months 1
    // and years 0, so the result is "1 months ago".
    val months = days / 30
    val years = days / 365

    return when {
        diff <= 0 -> "0 seconds ago"
        diff < 60 -> "$diff seconds ago"
        minutes < 60 -> "$minutes minutes ago"
        hours < 24 -> "$hours hours ago"
        // For example, a diff of 90000 s gives 1500 minutes, 25 hours and 1 day, so the result is
        // "1 days ago". Units are never pluralised differently.
        days < 7 -> "$days days ago"
        months < 1 -> "$weeks weeks ago"
        years < 1 -> "$months months ago"
        else -> "$years years ago"
    }
}

fun Date.formatDateWith(
    format: String,
    locale: Locale = Locale.getDefault(),
): String = SimpleDateFormat(format, locale).format(this)

/**
 * Rewrites a date string from its current format into the output format; null when it does not
 * match the current format.
 */
fun formatDate(date: String, currentFormat: String, outputFormat: String): String? =
    date.formatDateWithLocale(currentFormat, outputFormat)

@JvmName("formatMillisIndonesian")
fun formatDateIndonesian(millis: Long, format: String): String = millis.formatDateIndonesian(format)

@JvmName("formatDateWithFormat")
fun formatDateWith(date: Date, format: String, locale: Locale): String = date.formatDateWith(format, locale)

fun parseDate(date: String, format: String): Date? = date.parseDate(format)

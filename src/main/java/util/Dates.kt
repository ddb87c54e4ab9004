package util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import work.AppUtils

/** This date, written in [inputPattern], rewritten in [outputPattern]; text that does not parse stays as it is. */
fun String.formatDate(inputPattern: String, outputPattern: String): String {
    return try {
        val date = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(this) ?: return this
        SimpleDateFormat(outputPattern, Locale.getDefault()).format(date)
    } catch (e: ParseException) {
        this
    }
}

/** Plays the YouTube video of [link] in the app's player. */
fun Context.openYoutubeVideo(link: String) = AppUtils.openYoutubeVideo(this, link)

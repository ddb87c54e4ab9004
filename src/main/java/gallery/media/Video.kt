/*
 * A MediaItem for a video that also keeps its duration in milliseconds and a display string built
 * from it.
 */
package gallery.media

import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

data class Video(
    override val albumName: String,
    override val uri: Uri, override val dateAddedSecond: Long,
    val duration: Long
) : MediaItem() {
    /**
     * The duration is formatted as a GMT clock time so that no zone offset shifts it. For example,
     * 65000 ms gives "01:05", and 3723000 ms reaches an hour and gives "01:02:03".
     */
    val durationText = SimpleDateFormat(
        if (TimeUnit.MILLISECONDS.toHours(duration) > 0) "HH:mm:ss" else "mm:ss",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(duration))
}

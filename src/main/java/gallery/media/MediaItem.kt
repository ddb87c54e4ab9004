package gallery.media

import android.net.Uri

/** A picture or video of the device's gallery: its album, where it is, and when it was added, in seconds. */
sealed class MediaItem {

    abstract val albumName: String

    abstract val uri: Uri

    abstract val dateAddedSecond: Long
}

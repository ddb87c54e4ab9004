package media

import android.net.Uri

/** An album of the picker: its name, the picture shown for it, and what it holds. */
class MediaGroup(val name: String, val thumbnailUri: Uri?, private val media: List<MediaVideo>) {

    fun contents(): List<MediaVideo> = media
}

/*
 * A MediaItem for a still image: album name, URI and the time it was added, in seconds.
 */
package gallery.media

import android.net.Uri

data class Image(
    override val albumName: String,
    override val uri: Uri,
    override val dateAddedSecond: Long
) : MediaItem()

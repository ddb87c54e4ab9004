/*
 * Groups an album's name, thumbnail URI and media URIs with their count.
 */
package gallery.media

import android.net.Uri

data class Album(
    @JvmField val name: String,

    @JvmField val thumbnailUri: Uri,

    val mediaUris: List<Uri>
) {
    val mediaCount = mediaUris.size
}

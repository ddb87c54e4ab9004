package app.content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/**
 * Builds received content below API 31 from fields set one by one: [clip] and [source] must be set
 * before [build], which hands them on to the library's own builder.
 */
class LegacyContentBuilder : ContentBuilder {
    @JvmField
    var clip: ClipData? = null

    @JvmField
    var source: Int = 0

    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}

package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.core.view.ContentInfoCompat

/** Content that the user pasted, dropped or typed into a view. */
interface ContentInfoSource {
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getSource(): Int
    /** The platform's own object for the content. */
    fun getWrapped(): ContentInfo
}

/** The content a receiver is handed. */
class ContentPayload(@JvmField val source: ContentInfoSource)

/** Builds the content a receiver is handed; the platform-backed form of app.content.ContentBuilder. */
interface ContentBuilder : app.content.ContentBuilder {
    fun buildContent(): ContentPayload

    override fun setLinkUri(uri: Uri?)

    fun setFlags(flags: Int)

    override fun setExtras(extras: Bundle?)

    /** Hands the built platform content on to the library's own type. */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.toContentInfoCompat(buildContent().source.getWrapped())
}

package viewcompat

import android.content.ClipData
import android.view.ContentInfo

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

/** Builds the content a receiver is handed. */
interface ContentBuilder {
    fun buildContent(): ContentPayload
}

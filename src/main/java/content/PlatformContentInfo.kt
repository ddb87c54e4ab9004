package content

import android.content.ClipData
import android.view.ContentInfo
import androidx.annotation.RequiresApi
import viewcompat.ContentInfoSource

/** Received content as the platform describes it (API 31 and up). */
@RequiresApi(31)
class PlatformContentInfo(private val info: ContentInfo) : ContentInfoSource {

    override fun getClip(): ClipData = info.clip

    override fun getFlags(): Int = info.flags

    override fun getSource(): Int = info.source

    override fun getWrapped(): ContentInfo = info

    override fun toString(): String = "ContentInfoCompat{$info}"
}

package app.content

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Builds the content that a view receives (from the keyboard, a paste or a drop). */
interface ContentBuilder {
    fun setLinkUri(uri: Uri?)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}

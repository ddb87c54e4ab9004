package app.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The media types of the form fields the app sends. */
object MediaTypes {

    @JvmField
    val TEXT: MediaType = "text/plain".toMediaType()
}

package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The content types of the parts of the forms the app uploads. */
object ContentTypes {

    /** A text field of a multipart form. */
    @JvmField
    val FORM: MediaType = "multipart/form-data".toMediaType()
}

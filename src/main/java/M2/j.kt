package M2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** Parses media types such as "image/png"; hands on to OkHttp's [MediaType]. */
object j {
    /** The media type [value] names, or null when it is not one. */
    @JvmStatic
    fun x(value: String): MediaType? = value.toMediaTypeOrNull()
}

package Kg

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Makes request bodies from text; hands on to OkHttp's [RequestBody]. */
object G_2 {
    /** A body holding [content] in UTF-8, of the given type. */
    @JvmStatic
    fun b(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}

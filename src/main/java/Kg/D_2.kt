package Kg

import okhttp3.HttpUrl
import okhttp3.Request

/** An HTTP request as the app's code reads it: [a] the URL, [b] the method, [d] the body. */
class D_2(@JvmField val request: Request) {
    @JvmField
    val a: Url = Url(request.url)

    @JvmField
    val b: String = request.method

    @JvmField
    val d: H_2? = request.body?.let { H_2(it) }

    /** A builder that starts from this request. */
    fun b(): C_2 = C_2(request.newBuilder())

    class Url(@JvmField val url: HttpUrl) {
        /** The path, still encoded, such as "/oauth/token". */
        fun b(): String = url.encodedPath
    }
}

package Kg

import okhttp3.Response
import okhttp3.ResponseBody

/**
 * An HTTP response as the app's network code reads it: [q] the request, [C] the status code,
 * [J] and [K] when the request was sent and the response received, [D] the body, [E] the headers.
 */
class J_2(@JvmField val response: Response) {
    @JvmField
    val q: D_2 = D_2(response.request)

    @JvmField
    val C: Int = response.code

    @JvmField
    val J: Long = response.sentRequestAtMillis

    @JvmField
    val K: Long = response.receivedResponseAtMillis

    @JvmField
    val D: ResponseBody? = response.body

    @JvmField
    val E: r_2 = r_2(response.headers)
}

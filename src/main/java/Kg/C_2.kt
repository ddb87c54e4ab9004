package Kg

import okhttp3.Request

/** Builds a request: [d] sets a header, [e] the method and body, [b] gives the request. */
class C_2(@JvmField val builder: Request.Builder) {
    fun d(name: String, value: String) {
        builder.header(name, value)
    }

    fun e(method: String, body: H_2?) {
        builder.method(method, body)
    }

    fun b(): D_2 = D_2(builder.build())
}

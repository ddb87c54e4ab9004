package Kg

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The settings of an HTTP client as the app's network code fills them in: interceptor lists, an
 * authenticator and timeouts in milliseconds. [A_2] builds OkHttp's client from them.
 */
class z_2 {
    /** Application interceptors, in the order they run. */
    @JvmField
    val c: MutableList<Interceptor> = ArrayList()

    /** Network interceptors, in the order they run. */
    @JvmField
    val d: MutableList<Interceptor> = ArrayList()

    /** Asked for a new request when a response demands authentication. */
    @JvmField
    var g: b_2? = null

    /** Timeouts in milliseconds: the whole call, connecting, reading and writing; 0 is none. */
    @JvmField
    var v = 0

    @JvmField
    var w = 10_000

    @JvmField
    var x = 10_000

    @JvmField
    var y = 10_000

    /** OkHttp's builder holding these settings. */
    fun toBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        builder.interceptors().addAll(c)
        builder.networkInterceptors().addAll(d)
        g?.let { authenticator ->
            builder.authenticator { route, response -> authenticator.b(O(route), J_2(response))?.request }
        }
        builder.callTimeout(v.toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(w.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(x.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(y.toLong(), TimeUnit.MILLISECONDS)
        return builder
    }
}

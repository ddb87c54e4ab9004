package Yg

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each call; [b] is the level, as the ordinal of [HttpLoggingInterceptor.Level]: 0 none,
 * 1 basic, 2 headers, 3 bodies. Hands on to OkHttp's [HttpLoggingInterceptor].
 */
class b_2 : Interceptor {
    @JvmField
    var b = 0

    private val logger = HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.level = HttpLoggingInterceptor.Level.values()[b]
        return logger.intercept(chain)
    }
}

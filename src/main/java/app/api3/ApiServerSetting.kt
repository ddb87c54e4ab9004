package app.api3

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points every API host the code names at another server: the system property
 * `dbl.play.apiServer` (for example `http://127.0.0.1:8080`, the API stand-in on this machine). With it set, each
 * request goes to that server with its own path and query, and names the host it was meant for in its Host header;
 * unset, requests go to the hosts the code names.
 */
class ApiServerSetting : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
    }

    companion object {
        const val PROPERTY = "dbl.play.apiServer"
    }
}

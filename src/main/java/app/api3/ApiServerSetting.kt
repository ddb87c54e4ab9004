package app.api3

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points every API host the code names at another server: the system property
 * `dbl.play.apiServer` (for example `http://127.0.0.1:8080`, the API stand-in on this machine). With it set, each
 * request goes to that server with its own path and query, and names the host it was meant for in its Host header;
 * unset, requests go to the hosts the code names. A process keeps the server it was first given, so that work which
 * outlives a run (a test's app polling on its own scope) never reaches the server of the next.
 */
class ApiServerSetting : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = given ?: System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()?.also { given = it }
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
    }

    companion object {
        const val PROPERTY = "dbl.play.apiServer"

        @Volatile
        private var given: HttpUrl? = null

        /** The same for the chat's socket host: the system property `dbl.play.socketServer` (the socket stand-in). */
        const val SOCKET_PROPERTY = "dbl.play.socketServer"

        /** The socket server that the setting names, else [host], the one the code names. */
        @JvmStatic
        fun socketHost(host: String): String = System.getProperty(SOCKET_PROPERTY)?.takeIf { it.isNotBlank() } ?: host
    }
}

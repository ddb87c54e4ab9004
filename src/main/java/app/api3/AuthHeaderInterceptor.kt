/*
 * An OkHttp interceptor that adds a User-Agent of the form "Android/<string resource>" and an
 * Accept: application/json header to every request. When a session is active, it also adds the
 * stored access token as the Authorization header.
 */
package app.api3

import dbl.play.config.MyApplication
import okhttp3.Interceptor
import okhttp3.Response
import prefs.AuthSessionManager

class AuthHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // The string is looked up through the application context again on every request.
        var version = MyApplication.getInstance().applicationContext.getString(2131951662)
        version = "Android/$version"
        builder.addHeader("User-Agent", version)
        builder.addHeader("Accept", "application/json")
        // Jika user sudah login, tambahkan token
        if (AuthSessionManager.isLoggedIn()) {
            // The token goes into the header exactly as stored, because no scheme prefix is added
            // here.
            builder.addHeader("Authorization", AuthSessionManager.getAccessToken())
        }

        return chain.proceed(builder.build())
    }

}

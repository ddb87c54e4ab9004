package testsupport

import android.os.Looper
import app.api3.ApiServiceProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** One of the app's API services, as its repositories call it, pointed at this server on this machine. */
fun <T> MockWebServer.api(service: Class<T>): T = Retrofit.Builder()
    .baseUrl(url("/"))
    .addCallAdapterFactory(NetworkResponseAdapterFactory())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(service)

/** The app's own Retrofit, as ApiServiceProvider builds it for the Koin modules, pointed at this server on this machine. */
fun MockWebServer.appRetrofit(): Retrofit = ApiServiceProvider.createRetrofit(url("/").toString())

/** Runs the main looper's queued work until [done] holds, while the server's replies arrive on other threads. */
fun idleMainLooperUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

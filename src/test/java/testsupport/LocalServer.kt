package testsupport

import android.os.Looper
import app.api3.ApiServerSetting
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** One of the app's API services, as its repositories call it, pointed at this server on this machine. */
fun <T> MockWebServer.api(service: Class<T>): T = Retrofit.Builder()
    .baseUrl(url("/"))
    .addCallAdapterFactory(NetworkResponseAdapterFactory())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(service)

/** Runs the main looper's queued work until [done] holds, while the server's replies arrive on other threads. */
fun idleMainLooperUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

/**
 * A MockWebServer that the app's API hosts point at, through the app's host setting (as the start does), for the test's
 * length. It answers a method and path with what the test gives for it, else with the next queued reply, else 404.
 */
class AppServer : ExternalResource() {
    private val answers = ConcurrentHashMap<String, MockResponse>()
    val server = MockWebServer().apply {
        dispatcher = object : QueueDispatcher() {
            override fun dispatch(request: RecordedRequest) = answers["${request.method} ${request.path}"] ?: super.dispatch(request)
        }.apply { setFailFast(true) }
    }

    /** Answers `METHOD /path?query` with this body. */
    fun answer(request: String, body: String, code: Int = 200) {
        answers[request] = MockResponse().setResponseCode(code).setBody(body)
    }

    /** Queues a reply for the next request that has no answer of its own. */
    fun enqueue(reply: MockResponse) = server.enqueue(reply)

    /** The requests that came in since the last call, in order. */
    fun requests(): List<RecordedRequest> = generateSequence { server.takeRequest(300, TimeUnit.MILLISECONDS) }.toList()

    override fun before() {
        server.start()
        System.setProperty(ApiServerSetting.PROPERTY, server.url("/").toString())
    }

    override fun after() {
        System.clearProperty(ApiServerSetting.PROPERTY)
        server.shutdown()
    }
}

/*
 * Hands out one Retrofit-backed API object per ServiceType, all aimed at the same base URL, and
 * keeps each one in a map for later calls. The first request for a type builds a new Retrofit
 * instance and OkHttp client through createRetrofit, then creates that type's interface from it.
 * Each client adds auth headers first, then the cookie jar, fixed timeouts, a b_2 interceptor and
 * ApiServerSetting. Replies are decoded with Gson and wrapped by the NetworkResponse call adapter.
 */
package app.api3

import Yg.b_2
import app.api2.CoinTopupApi
import app.api2.ExploreApi
import app.api2.HomeApi
import app.api2.InboxApi
import app.api2.InterestApi
import app.api2.LiveStreamApi
import app.api2.MatchVideoApi
import app.api2.NewsApi
import app.api2.PaymentApi
import app.api2.PhotoAlbumApi
import app.api2.QuestApi
import app.api2.SchoolApi
import app.api2.SearchApi
import app.api2.TeamPaymentApi
import app.api2.TicketApi
import app.api2.UserApi
import app.api2.VideoApi
import app.cookies.AppCookieJar
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import dbl.play.domain.IApiService
import f7.k_2
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiServiceProvider {

    /**
     * Filled lazily by getApiService and never cleared, so each ServiceType maps to a single
     * instance for the life of the process.
     */
    private val serviceCache = mutableMapOf<ServiceType, IApiService>()

    fun getApiService(key: ServiceType): IApiService {
        // getOrPut runs the block only when the key is absent, and each run builds its own
        // Retrofit and client, so different service types share no client. The when is the
        // lambda's result, so a new ServiceType constant does not compile until it has a branch
        // here.
        return serviceCache.getOrPut(key) {
            val retrofit = createRetrofit("https://www.sportsapp.example")
            when (key) {
                ServiceType.Auth -> retrofit.create(UserApi::class.java)
                ServiceType.CoinTopup -> retrofit.create(CoinTopupApi::class.java)
                ServiceType.Discover -> retrofit.create(ExploreApi::class.java)
                ServiceType.PhotoAlbum -> retrofit.create(PhotoAlbumApi::class.java)
                ServiceType.Home -> retrofit.create(HomeApi::class.java)
                ServiceType.Inbox -> retrofit.create(InboxApi::class.java)
                ServiceType.Interest -> retrofit.create(InterestApi::class.java)
                ServiceType.LiveStream -> retrofit.create(LiveStreamApi::class.java)
                ServiceType.MatchVideo -> retrofit.create(MatchVideoApi::class.java)
                ServiceType.News -> retrofit.create(NewsApi::class.java)
                ServiceType.Payment -> retrofit.create(PaymentApi::class.java)
                ServiceType.Quest -> retrofit.create(QuestApi::class.java)
                ServiceType.Search -> retrofit.create(SearchApi::class.java)
                ServiceType.TeamPayment -> retrofit.create(TeamPaymentApi::class.java)
                ServiceType.Ticket -> retrofit.create(TicketApi::class.java)
                ServiceType.Video -> retrofit.create(VideoApi::class.java)
                ServiceType.School -> retrofit.create(SchoolApi::class.java)
            }
        }
    }

    fun createRetrofit(baseUrl: String): Retrofit {
        // The configured builder's result is the Gson instance passed to GsonConverterFactory
        // below.
        val json = k_2().also {
            it.k = true
            it.g = true
        }.a()

        val retrofitBuilder = Retrofit.Builder()

        // Application interceptors run in the order they are added, so AuthHeaderInterceptor sees
        // each request before the b_2 interceptor and ApiServerSetting do.
        val client = OkHttpClient.Builder().apply {
            addInterceptor(AuthHeaderInterceptor())
            cookieJar(AppCookieJar(8))
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            val interceptor = b_2()
            interceptor.b = 1
            if (!networkInterceptors().contains(interceptor)) {
                addInterceptor(interceptor)
            }
            addInterceptor(ApiServerSetting())
        }.build()

        // NetworkResponseAdapterFactory lets service methods return NetworkResponse wrappers
        // rather than throwing on HTTP or network errors.
        return retrofitBuilder
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(json))
            .baseUrl(baseUrl)
            .build()
    }
}

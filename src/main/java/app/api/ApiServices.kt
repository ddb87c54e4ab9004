package app.api

import Kg.A_2
import Kg.z_2
import app.api3.AuthHeaderInterceptor
import app.school.AppHelper
import f7.j
import f7.k_2
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServices {

    @JvmField
    var apiService: ApiService? = null

    @JvmField
    var authService: ApiService? = null

    @JvmField
    var legacyService: ApiService? = null

    @JvmStatic
    @Synchronized
    fun getApiService(): ApiService {
        // Created once and cached. The lock keeps concurrent first calls from building two
        // instances.
        return if (apiService == null) {
            createRetrofit("https://www.app-service.example", true)
                .create(ApiService::class.java)
                .also {
                    apiService = it
                }
        } else {
            apiService!!
        }
    }

    @JvmStatic
    fun createRetrofit(baseUrl: String, logging: Boolean): Retrofit {
        val gsonBuilder = k_2()
        gsonBuilder.k = true
        gsonBuilder.g = true
        val gson: j = gsonBuilder.a()
        val okClient = z_2()
        okClient.g = AppHelper(8)
        if (logging) {
            // Logging is attached only when requested, but the auth interceptor below is always
            // added.
            val logger = Yg.b_2()
            logger.b = 1
            if (!okClient.c.contains(logger)) {
                okClient.c.add(logger)
            }
        }
        okClient.d.add(AuthHeaderInterceptor())
        // Every limit below is in minutes, so 10 here means 600,000 ms.
        val unit = TimeUnit.MINUTES
        okClient.w = Lg.b_2.b(10L, unit)
        okClient.v = Lg.b_2.b(20L, unit)
        okClient.x = Lg.b_2.b(1L, unit)
        okClient.y = Lg.b_2.b(10L, unit)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(A_2(okClient))
            .build()
    }
}

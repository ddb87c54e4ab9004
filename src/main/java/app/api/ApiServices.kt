/*
 * Holds shared ApiService instances in public static fields and builds the Retrofit clients behind
 * them. getApiService creates the default service with logging on its first call and returns the
 * cached one after that, while other code may assign the fields directly. createRetrofit puts a
 * Gson converter and a configured HTTP client onto the given base URL.
 */
package app.api

import Kg.A_2
import Kg.z_2
import app.api3.ApiServerSetting
import app.api3.AuthHeaderInterceptor
import app.school.AppHelper
import com.google.gson.Gson
import f7.k_2
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServices {

    @JvmField
    var apiService: ApiService? = null

    @JvmField
    var authService: ApiService? = null

    @JvmField
    var legacyService: ApiService? = null

    /** The service for video uploads, built once by the upload service without logging. */
    @JvmField
    var uploadApi: ApiService? = null

    /**
     * Synchronized so that concurrent first calls build only one service; once set, the field is
     * returned until something assigns null to it.
     */
    @JvmStatic
    @Synchronized
    fun getApiService(): ApiService {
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
        val gson: Gson = gsonBuilder.a()
        val okClient = z_2()
        okClient.g = AppHelper(8)
        if (logging) {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BASIC
            // The logging interceptor is added only when logging is true.
            if (!okClient.c.contains(logger)) {
                okClient.c.add(logger)
            }
        }
        // Both of these are added on every client, whatever the logging flag.
        okClient.d.add(AuthHeaderInterceptor())
        okClient.c.add(ApiServerSetting())
        // Each value is minutes converted to milliseconds: 10 minutes gives 600000, 20 gives
        // 1200000 and 1 gives 60000, all within Int range.
        val unit = TimeUnit.MINUTES
        okClient.w = unit.toMillis(10L).toInt()
        okClient.v = unit.toMillis(20L).toInt()
        okClient.x = unit.toMillis(1L).toInt()
        okClient.y = unit.toMillis(10L).toInt()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(A_2(okClient))
            .build()
    }
}

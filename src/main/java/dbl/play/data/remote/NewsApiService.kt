package dbl.play.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.IApiService
import dbl.play.model.news.News
import retrofit2.http.GET
import retrofit2.http.Query

/** The API's news endpoint: the featured news for the home screen. */
interface NewsApiService : IApiService {

    /** [numberOfData] is how many news items to give. */
    @GET("api/news?featured=1&home=false")
    suspend fun getFeaturedNews(@Query("n") numberOfData: Int): NetworkResponse<BaseResponse<List<News>>, DataResult.Error>
}

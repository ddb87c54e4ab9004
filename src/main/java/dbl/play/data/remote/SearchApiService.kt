package dbl.play.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.IApiService
import dbl.play.domain.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The API's search endpoint: everything that matches a keyword. */
interface SearchApiService : IApiService {

    @GET("api/search")
    suspend fun search(@Query("keyword") keyword: CharSequence): NetworkResponse<BaseResponse<SearchResponse>, DataResult.Error>
}

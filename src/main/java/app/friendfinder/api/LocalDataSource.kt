package app.friendfinder.api

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.friendfinder.data.remote.model.SpotlightResponse
import retrofit2.http.GET

/** The friend finder's data endpoints, as Retrofit builds them. */
interface LocalDataSource {

    /** The spotlight categories, each with its users. */
    @GET("api/friend-finder/spotlight")
    suspend fun getHistory(): NetworkResponse<BaseResponse<SpotlightResponse>, DataResult.Error>
}

package app.friendfinder.api

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.friendfinder.data.remote.model.AboutResponse
import dbl.play.friendfinder.data.remote.model.CheckEligibilityResponse
import dbl.play.friendfinder.data.remote.model.FriendUserResponse
import dbl.play.friendfinder.data.remote.model.GenderPreferenceResponse
import dbl.play.friendfinder.data.remote.model.LocationPreferenceResponse
import dbl.play.friendfinder.data.remote.model.MatchFriendResponse
import dbl.play.friendfinder.data.remote.model.ProfileResponse
import dbl.play.friendfinder.data.remote.model.RemainingFreeQuotaResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The friend finder's profile endpoints, as Retrofit builds them. */
interface ProfileApi {

    @GET("api/friend-finder/check-eligibility")
    suspend fun checkEligibility(): NetworkResponse<BaseResponse<CheckEligibilityResponse>, DataResult.Error>

    /** The friends the match making found. */
    @GET("api/friend-finder/match-making")
    suspend fun getProfile(): NetworkResponse<BaseResponse<MatchFriendResponse>, DataResult.Error>

    /** The user's own friend finder profile: quotas, unlocked preferences and products. */
    @GET("api/friend-finder/profile")
    suspend fun getPhotos(): NetworkResponse<BaseResponse<ProfileResponse>, DataResult.Error>

    @GET("api/friend-finder/users/{id}")
    suspend fun getUserById(@Path("id") userId: Long): NetworkResponse<BaseResponse<FriendUserResponse>, DataResult.Error>

    /** The pages of the friend finder's info dialog. */
    @GET("api/friend-finder/abouts")
    suspend fun getRequests(): NetworkResponse<BaseResponse<List<AboutResponse>>, DataResult.Error>

    @GET("api/friend-finder/gender-preferences")
    suspend fun getFriends(): NetworkResponse<BaseResponse<GenderPreferenceResponse>, DataResult.Error>

    @GET("api/friend-finder/location-preferences")
    suspend fun getSuggestions(): NetworkResponse<BaseResponse<LocationPreferenceResponse>, DataResult.Error>

    @GET("api/friend-finder/remaining-free-quota")
    suspend fun getSettings(): NetworkResponse<BaseResponse<RemainingFreeQuotaResponse>, DataResult.Error>

    /** Saves the gender preference [value]. */
    @PUT("api/friend-finder/gender-preference")
    suspend fun getStatus(@Query("value") value: String): NetworkResponse<BaseResponse<Any>, DataResult.Error>

    /** Saves the location preference [value]. */
    @PUT("api/friend-finder/location-preference")
    suspend fun getInvites(@Query("value") value: Int): NetworkResponse<BaseResponse<Any>, DataResult.Error>

    /** Says hello to the user with this id (the friend detail dialog's hello button). */
    @POST("api/friend-finder/users/{id}/hello")
    suspend fun sendHello(@Path("id") userId: Long): NetworkResponse<BaseResponse<Any>, DataResult.Error>
}

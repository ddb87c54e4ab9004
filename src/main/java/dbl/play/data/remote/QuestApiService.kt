package dbl.play.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.IApiService
import dbl.play.model.quest.Quest
import retrofit2.http.GET

/** The API's quest endpoint: the user's quest summary. */
interface QuestApiService : IApiService {

    @GET("api/quest/summary")
    suspend fun getQuestSummary(): NetworkResponse<BaseResponse<Quest>, DataResult.Error>
}

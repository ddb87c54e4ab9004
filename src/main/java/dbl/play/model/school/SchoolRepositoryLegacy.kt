/*
 * Fetches news pages and school search results through the shared API service. Each method
 * enqueues its request asynchronously, returns the Call so the caller can cancel it, and routes
 * the outcome to caller-supplied handlers. When a response's data is judged empty by
 * CollectionUtils.isEmpty, the result goes to a separate empty or failure path instead of success.
 */
package dbl.play.model.school

import app.api.ApiCallback
import app.api.ApiServices
import callback.DataCallback
import dbl.play.model.APIResponse
import dbl.play.model.news.News
import util.CollectionUtils
import retrofit2.Call

object SchoolRepositoryLegacy {

    fun news(
        page: Int,
        pageSize: Int,
        onSuccess: (results: List<News>) -> Unit,
        onFailed: (reason: String) -> Unit,
        onEmpty: (message: String) -> Unit,
    ): Call<*> {

        // The argument order is pageSize before page, and the three trailing filters are fixed to
        // null, null and false.
        val call: Call<APIResponse<List<News>>> = ApiServices.getApiService().getNewsList(
            pageSize,
            page, null, null, false
        )

        call.enqueue(object : ApiCallback<APIResponse<List<News>>>() {
            override fun onError(reason: String) {
                onFailed.invoke(reason)
            }

            override fun onSuccess(response: APIResponse<List<News>>, responseCode: Int) {

                if (!CollectionUtils.isEmpty(response.data)) {
                    onSuccess.invoke(response.data)
                } else {
                    // An empty page goes to onEmpty with the server's message rather than to
                    // onFailed, so empty results stay apart from error reasons.
                    onEmpty.invoke(response.message)
                }
            }
        })

        return call
    }


    fun searchSchools(
        keyword: String?,
        page: Int,
        callback: DataCallback<List<School>>
    ): Call<*> {
        val call = ApiServices.getApiService()
            .searchSchools(keyword, page)

        call.enqueue(object : ApiCallback<APIResponse<List<School>>>() {
            override fun onError(reason: String) {
                callback.onError(reason)
            }

            override fun onSuccess(response: APIResponse<List<School>>, responseCode: Int) {
                if (!CollectionUtils.isEmpty(response.data)) {
                    callback.onSuccess(response.data)
                } else {
                    // Unlike news, an empty search result is reported through onFailure rather
                    // than onError.
                    callback.onFailure(response.message)
                }
            }
        })
        return call
    }

}

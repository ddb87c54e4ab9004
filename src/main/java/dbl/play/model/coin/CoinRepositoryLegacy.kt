/*
 * Wraps the coin endpoints of ApiServices in callback-style calls. Each method builds a Retrofit
 * Call, enqueues it so the response arrives asynchronously, and sends the outcome to the caller's
 * lambdas. The Call is returned right after enqueueing so the caller can cancel it. The list
 * endpoints split success into non-empty data and an empty result carrying the server message.
 */
package dbl.play.model.coin

import app.api.ApiCallback
import app.api.ApiServices
import dbl.play.config.MyApplication
import dbl.play.model.APIResponse
import util.CollectionUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CoinRepositoryLegacy {
    fun updatePendingTransactions(
        invoiceId: Long,
        onSuccess: (() -> Unit)? = null,
        onFailed: (String?) -> Unit
    ): Call<*> {
        val call = ApiServices.getApiService().updatePendingCoinTransaction(invoiceId)
        call.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                onFailed.invoke(t.message)
            }

            // Retrofit calls onResponse for any HTTP reply, so a non-2xx status such as 404 goes
            // to onFailed with the HTTP reason message. onSuccess is optional and may be skipped.
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    onSuccess?.invoke()
                } else {
                    onFailed.invoke(response.message())
                }
            }
        })
        return call
    }

    fun activities(
        page: Int,
        onSuccess: (List<CoinActivity>) -> Unit,
        onFailed: (String?) -> Unit,
        onEmpty: (String?) -> Unit,
    ): Call<*> {
        val call = ApiServices.getApiService().getCoinHistory(page)
        call.enqueue(object : ApiCallback<APIResponse<List<CoinActivity>>>() {
            override fun onError(s: String?) {
                onFailed.invoke(s)
            }

            override fun onSuccess(response: APIResponse<List<CoinActivity>>, i: Int) {
                // An empty data list is not treated as a failure: it goes to onEmpty with the
                // server's message.
                if (!CollectionUtils.isEmpty(response.getData()))
                    onSuccess.invoke(response.getData())
                else onEmpty.invoke(response.getMessage())
            }
        })
        return call
    }

    fun packages(
        onSuccess: (List<CoinPackage>) -> Unit,
        onFailed: (String?) -> Unit,
        onEmpty: (String?) -> Unit,
    ): Call<*> {
        val call = ApiServices.getApiService().getCoinPackages()
        call.enqueue(object : ApiCallback<APIResponse<List<CoinPackage>>>() {
            override fun onError(s: String?) {
                onFailed.invoke(s)
            }

            override fun onSuccess(response: APIResponse<List<CoinPackage>>, i: Int) {
                if (!CollectionUtils.isEmpty(response.getData()))
                    onSuccess.invoke(response.getData())
                else onEmpty.invoke(response.getMessage())
            }
        })
        return call
    }

    private const val WALLET = "google"
    fun purchase(
        id: Int,
        productId: String,
        purchaseToken: String,
        onSuccess: (CoinTransaction) -> Unit,
        onFailed: (String?) -> Unit,
    ): Call<*> {
        // Sends the package id, this app's package name, the product id, the purchase token and
        // the wallet name to the server.
        val call = ApiServices.getApiService().purchaseCoinPackage(
            id,
            MyApplication.getInstance().packageName,
            productId,
            purchaseToken,
            "google"
        )
        call.enqueue(object : ApiCallback<APIResponse<CoinTransaction>>() {
            override fun onError(s: String?) {
                onFailed.invoke(s)
            }

            override fun onSuccess(response: APIResponse<CoinTransaction>, i: Int) {
                // There is no emptiness check here: the data is passed on as returned.
                onSuccess.invoke(response.getData())
            }
        })
        return call
    }
}

// Stand-in for the NetworkResponseAdapter library (com.github.haroldadmin:NetworkResponseAdapter),
// which no registry serves: the Retrofit call adapter factory the app's service builder installs,
// written from its callers and from the library files the project already holds.
package com.haroldadmin.cnradapter

import kotlinx.coroutines.Deferred
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit service return NetworkResponse<S, E>: from a suspend function (Retrofit asks for
 * Call<NetworkResponse<S, E>>) or as a Deferred. The error body is converted to E with the
 * Retrofit's own converters. Other return types are left to other factories.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Call::class.java && rawType != Deferred::class.java) return null
        if (returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return if (rawType == Deferred::class.java) {
            CoroutinesNetworkResponseAdapter<Any, Any>(successType, errorConverter)
        } else {
            NetworkResponseCallAdapter(successType, errorConverter)
        }
    }
}

private class NetworkResponseCallAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
        NetworkResponseCall(call, successType, errorConverter)
}

/** A call whose every outcome is delivered as a NetworkResponse, never as a failure. */
private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(ResponseHandler.handle(response, successType, errorConverter)))
            }

            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                val result: NetworkResponse<Any, Any> =
                    if (throwable is IOException) NetworkResponse.NetworkError(throwable) else NetworkResponse.UnknownError(throwable)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> =
        Response.success(ResponseHandler.handle(delegate.execute(), successType, errorConverter))

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

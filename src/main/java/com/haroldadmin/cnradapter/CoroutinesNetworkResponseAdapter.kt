package com.haroldadmin.cnradapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

/**
 * A [CallAdapter] that returns a [Deferred] of a [NetworkResponse] from a network request.
 *
 */
internal class CoroutinesNetworkResponseAdapter<T : Any, U : Any>(
    private val successBodyType: Type,
    private val errorConverter: Converter<ResponseBody, U>
) : CallAdapter<T, Deferred<NetworkResponse<T, U>>> {

    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<T>): Deferred<NetworkResponse<T, U>> {
        val deferred = CompletableDeferred<NetworkResponse<T, U>>()
        // Cancelling the deferred cancels the underlying call. Normal completion leaves the call
        // alone.
        deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }

        call.enqueue(
            object : Callback<T> {
                /**
                 * Function invoked when the call fails due to any reason.
                 *
                 * See inner comments for the cases we handle
                 */
                override fun onFailure(
                    call: Call<T>,
                    throwable: Throwable
                ) {
                    // An IOException becomes NetworkError and an HttpException becomes
                    // ServerError. Anything else fails the deferred, so the awaiting caller gets
                    // the throwable.
                    when (throwable) {
                        /** First we handle network errors */
                        is IOException -> deferred.complete(NetworkResponse.NetworkError(throwable))
                        /** Then we handle various Server Errors (non 2xx response codes) */
                        is HttpException -> {
                            val errorResponseBody = throwable.response()?.errorBody()
                            // 520 stands in when the exception carries no response.
                            val code = throwable.response()?.code() ?: 520
                            val headers = throwable.response()?.headers()

                            val errorBody: U? = try {
                                // Only a length of exactly 0 skips conversion. An unknown length
                                // (-1) still goes to the converter.
                                if (errorResponseBody == null ||
                                    errorResponseBody.contentLength() == 0L) {
                                    null
                                } else {
                                    // If the converter throws, the result is ServerError with a
                                    // null body rather than a failed deferred.
                                    errorConverter.convert(errorResponseBody)
                                }
                            } catch (
                                e: Exception) {
                                /** Ignore errors in error parsing **/
                                null
                            }

                            deferred.complete(NetworkResponse.ServerError(errorBody, code, headers))
                        }
                        /** And then handle other unforeseen errors **/
                        else -> deferred.completeExceptionally(throwable)
                    }
                }

                /**
                 * Function invoked when the server gives a response.
                 *
                 * See internal comments for the cases we handle.
                 */
                override fun onResponse(
                    call: Call<T>,
                    response: Response<T>
                ) {
                    val headers = response.headers()
                    val code = response.code()

                    // Retrofit's body() is null for non-2xx responses, so those land here as
                    // ServerError. Their error body is passed to the error converter on this
                    // path. A 2xx response with no body (for example 204) is also ServerError.
                    when {
                        /** First we handle responses with body */
                        response.body() != null -> deferred.complete(
                            NetworkResponse.Success(
                                response.body()!!,
                                headers,
                                code
                            )
                        )
                        /** If there is no body, we consider it an error */
                        else -> {
                            val errorBody: U? = try {
                                response.errorBody()
                                    ?.takeIf { it.contentLength() != 0L }
                                    ?.let { errorConverter.convert(it) }
                            } catch (e: Exception) {
                                /** Ignore errors in error parsing **/
                                null
                            }
                            deferred.complete(NetworkResponse.ServerError(errorBody, code, headers))
                        }
                    }
                }
            }
        )

        // Returned at once and completed later from the enqueue callback.
        return deferred
    }
}

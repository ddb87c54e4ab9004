package com.haroldadmin.cnradapter

import okhttp3.ResponseBody
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Response

object ResponseHandler {

    /**
     * Handles a [Response] for its data and the success and error types.
     * Handles all cases of response codes and conversions to model objects.
     */
    fun <S : Any, E : Any> handle(
        response: Response<S>,
        successBodyType: Type,
        errorConverter: Converter<ResponseBody, E>
    ): NetworkResponse<S, E> {
        val body = response.body()
        val headers = response.headers()
        val code = response.code()
        val errorBody = response.errorBody()

        // A 2xx response with a null body is Success only when the expected type is Unit, so a 204
        // on a Unit endpoint gives Success(Unit).
        return if (response.isSuccessful) {
            when {
                /** First we handle responses with body */
                body != null -> NetworkResponse.Success(body, headers, code)
                /** Then we handle empty bodies of type [Unit] **/
                successBodyType == Unit::class.java -> NetworkResponse.Success(Unit as S, headers, code)
                else -> NetworkResponse.ServerError(null, code, headers)
            }
        } else {
            try {
                // A missing error body gives ServerError with null. A converter exception becomes
                // UnknownError that still carries the code and headers.
                val convertedError: E? = errorBody?.let(errorConverter::convert)
                NetworkResponse.ServerError(convertedError, code, headers)
            } catch (e: Exception) {
                NetworkResponse.UnknownError(e, code, headers)
            }
        }
    }
}

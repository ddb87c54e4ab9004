// Stand-in for the NetworkResponseAdapter library (com.github.haroldadmin:NetworkResponseAdapter),
// which no registry serves: the result type the app's Retrofit services return, written from its
// callers here and from the two files of the library that the project already holds.
package com.haroldadmin.cnradapter

import okhttp3.Headers
import java.io.IOException

/**
 * The outcome of one request: the converted body of a success, the converted error body of a
 * non-2xx answer, a connection failure, or any other failure.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {

    data class Success<T : Any>(val body: T, val headers: Headers? = null, val code: Int) :
        NetworkResponse<T, Nothing>()

    data class ServerError<U : Any>(val body: U?, val code: Int, val headers: Headers? = null) :
        NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable, val code: Int? = null, val headers: Headers? = null) :
        NetworkResponse<Nothing, Nothing>()
}

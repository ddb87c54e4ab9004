/*
 * Maps each of the four NetworkResponse outcomes into a DataResult, so callers handle one
 * success-or-error type. The three functions differ only in how a Success body becomes data. Their
 * ServerError, NetworkError and UnknownError branches are the same. Only ServerError carries a
 * status code; the other two errors carry just the message of the caught throwable. The extension
 * functions below cast these untyped results to a DataResult of the response's body type.
 */
package network.mapping

import com.haroldadmin.cnradapter.NetworkResponse
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult

object ResponseMapper {
    /**
     * The whole body becomes the success data, passed positionally.
     */
    fun toDataResult(networkResponse: NetworkResponse<*, *>) =
        when (networkResponse) {
            is NetworkResponse.Success<*> -> {
                // For example, a Success whose body is a list gives a DataResult.Success holding
                // that same list.
                DataResult.Success(networkResponse.body)
            }
            is NetworkResponse.ServerError<*> -> {
                // A null error body leaves message and image null, so only the status code is
                // kept.
                with(networkResponse) {
                    DataResult.Error(
                        status = code,
                        message = (body as DataResult.Error?)?.message,
                        image = (body as DataResult.Error?)?.image
                    )
                }
            }
            is NetworkResponse.NetworkError -> DataResult.Error(
                message = networkResponse.error.message
            )
            is NetworkResponse.UnknownError -> DataResult.Error(
                message = networkResponse.error.message
            )
        }

    /**
     * Unwraps a [BaseResponse] body into the data and message of the result.
     */
    fun toBaseDataResult(networkResponse: NetworkResponse<*, *>) =
        when (networkResponse) {
            is NetworkResponse.Success<*> -> {
                (networkResponse.body as BaseResponse<*>).let {
                    // Only the envelope's data and message are kept; the Success body is cast to
                    // BaseResponse.
                    DataResult.Success(data = it.data, message = it.message)
                }
            }
            is NetworkResponse.ServerError<*> -> {
                with(networkResponse) {
                    // Same error mapping as in toDataResult.
                    DataResult.Error(
                        status = code,
                        message = (body as DataResult.Error?)?.message,
                        image = (body as DataResult.Error?)?.image
                    )
                }
            }
            is NetworkResponse.NetworkError -> DataResult.Error(
                message = networkResponse.error.message
            )
            is NetworkResponse.UnknownError -> DataResult.Error(
                message = networkResponse.error.message
            )
        }

    /**
     * Like toDataResult, but the body is passed through the named data parameter.
     */
    fun toSimpleDataResult(networkResponse: NetworkResponse<*, *>) =
        when (networkResponse) {
            is NetworkResponse.Success<*> -> {
                DataResult.Success(data = networkResponse.body)
            }
            is NetworkResponse.ServerError<*> -> {
                with(networkResponse) {
                    // Same error mapping as in toDataResult.
                    DataResult.Error(
                        status = code,
                        message = (body as DataResult.Error?)?.message,
                        image = (body as DataResult.Error?)?.image
                    )
                }
            }
            is NetworkResponse.NetworkError -> DataResult.Error(
                message = networkResponse.error.message
            )
            is NetworkResponse.UnknownError -> DataResult.Error(
                message = networkResponse.error.message
            )
        }
}

/** The Success body as the data, as [ResponseMapper.toDataResult] maps it. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> NetworkResponse<T, *>.toDataResult(): DataResult<T> =
    ResponseMapper.toDataResult(this) as DataResult<T>

/** The data and message of a [BaseResponse] body, as [ResponseMapper.toBaseDataResult] maps it. */
@Suppress("UNCHECKED_CAST")
fun <T> NetworkResponse<BaseResponse<out T>, *>.toBaseDataResult(): DataResult<T> =
    ResponseMapper.toBaseDataResult(this) as DataResult<T>

/** The Success body as named data, as [ResponseMapper.toSimpleDataResult] maps it. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> NetworkResponse<T, *>.toSimpleDataResult(): DataResult<T> =
    ResponseMapper.toSimpleDataResult(this) as DataResult<T>

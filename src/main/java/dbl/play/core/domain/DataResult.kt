/*
 * Holds an outcome: Success has optional data and message, while Error is typed Nothing so it fits
 * any DataResult<T>.
 */
package dbl.play.core.domain

import com.google.gson.annotations.SerializedName as JsonField

sealed class DataResult<out T> {
    data class Success<out T>(
        val data: T? = null,
        val message: String? = null
    ) : DataResult<T>()

    data class Error(
        val status: Int? = null,
        val message: String? = null,
        @JsonField("image_path") val image: String? = null
    ) : DataResult<Nothing>()
}

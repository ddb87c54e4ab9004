/*
 * Generic envelope wrapping payload T with optional image, title and message, all nullable.
 */
package dbl.play.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("image_path") val image: String? = null,
    val title: String? = null,
    val message: String? = null,
    val data: T? = null,
)

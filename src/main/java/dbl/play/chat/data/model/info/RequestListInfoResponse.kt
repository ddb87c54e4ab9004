package dbl.play.chat.data.model.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/** How many conversation requests wait for the user's answer. */
@Keep
data class RequestListInfoResponse(
    @JsonField("request_count")
    val requestCount: Int
)

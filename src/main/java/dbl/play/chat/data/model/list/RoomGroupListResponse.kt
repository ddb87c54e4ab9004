/*
 * Gson-mapped group list reply, shaped like the chat list reply but holding RoomGroupResponse
 * items under the same conversation_list_socket key.
 */
package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.SocketResponse
import com.google.gson.annotations.SerializedName

@Keep
data class RoomGroupListResponse(
    val message: String?,
    val data: List<RoomGroupResponse>?,
    @SerializedName("conversation_list_socket") val socket: SocketResponse?,
)

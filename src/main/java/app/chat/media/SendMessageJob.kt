/*
 * Extension on MediaSendViewModel that sends text plus an image part through the repository. It
 * sets the status to Loading before the call, then to Success or Error. On success a
 * MessageSentEvent follows when the data is non-null; on error a ToastEvent follows when a message
 * exists.
 */
package app.chat.media

import okhttp3.MultipartBody
import O2.c_2
import androidx.lifecycle.viewModelScope
import app.finder.purchase.ColorUtils
import dbl.play.chat.data.model.message.MessageConversationResponse
import dbl.play.core.domain.DataResult
import mediasend.MediaSendViewModel

fun MediaSendViewModel.sendMessage(message: String, imagePart: MultipartBody.Part) {
    setState { copy(status = Loading.INSTANCE) }
    c_2.u(viewModelScope) {
        when (val result = repository.sendTextMessage(conversationId, message, imagePart)) {
            is DataResult.Success<*> -> {
                setState { copy(status = Success) }
                // The cast throws if the data is not a MessageConversationResponse.
                result.data?.let { data -> setEvent(MessageSentEvent(data as MessageConversationResponse)) }
            }

            is DataResult.Error -> {
                setState { copy(status = Error) }
                result.message?.let { errorMessage -> setEvent(ToastEvent(errorMessage)) }
            }
        }
    }
}

package mediasend

import app.chat.media.Idle
import app.chat.media.MediaSendState
import app.mvi.MviViewModel
import app.socket.ChannelRepository

/**
 * The state of the screen that sends a picture into conversation [conversationId]: no picture is
 * picked at first, and sending goes through [repository].
 */
open class MediaSendViewModel(
    val conversationId: Long,
    val repository: ChannelRepository
) : MviViewModel<MediaSendState, app.once.UiEvent>(MediaSendState(Idle.INSTANCE, null))

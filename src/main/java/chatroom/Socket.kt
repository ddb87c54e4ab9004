/*
 * Carries the presence channel, channel and event names kept on each Conversation.
 */
package chatroom

data class Socket(
        val presenceChannelName : String?,
        val channelName : String,
        val eventName : String,
)

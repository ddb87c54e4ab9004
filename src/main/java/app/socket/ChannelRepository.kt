package app.socket

import chatremote.ChatApi
import chatremote.ConnectListener
import chatremote.SocketManager
import dbl.play.core.domain.IRepository
import Kg.G_2
import okhttp3.MultipartBody.Part as x_2
import Mf.v_2
import Mf.z_2
import network.mapping.ResponseMapper
import java.net.URISyntaxException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ChannelRepository(
    val api: ChatApi,
    val socket: SocketManager
) : IRepository {

    /**
     * When socket.echo is null only the log line runs and nothing is closed.
     */
    override fun disconnect() {
        SocketManager.log("successful disconnect")
        val echo = socket.echo
        if (echo != null) {
            val connector = echo.b as Gg.c_2
            val channels = connector.a as HashMap<*, *>
            // Unsubscribe every joined channel before closing the socket
            for (name in channels.keys) {
                // Caught per channel, so one failing unsubscribe does not skip the remaining
                // channels.
                try {
                    (channels[name] as Hg.c_2).c()
                } catch (e: Gg.b_2) {
                    e.printStackTrace()
                }
            }
            // Cleared only after the loop, because removing entries while iterating the HashMap
            // keys would throw ConcurrentModificationException.
            channels.clear()
            val ioSocket = connector.c as z_2
            Vf.b_2.a(v_2(ioSocket, 1))
        }
    }

    /**
     * Each call builds a new client and replaces socket.echo with it.
     */
    override fun connect() {
        // Client options: headers, broadcast host and event namespace
        val options = Gg.c_2()
        options.a = HashMap<Any, Any>()
        options.c = "App.Events"
        options.b = "wss://www.socket.example:6002"
        val echo = U1.c_2()
        val connector = Gg.c_2()
        connector.b = options
        connector.a = HashMap<Any, Any>()
        echo.b = connector
        socket.echo = echo
        val current = connector.c as z_2?
        if (current != null && current.c) {
            socket.primaryChannel = null
        } else {
            val activeEcho = socket.echo
            if (activeEcho != null) {
                // 0 handles a successful connect, 1 a connection error
                val onConnect = ConnectListener(socket, 0)
                val onError = ConnectListener(socket, 1)
                val socketConnector = activeEcho.b as Gg.c_2
                // A malformed host string throws URISyntaxException, which goes to the same
                // listener as a failed connection.
                try {
                    val ioSocket = Mf.c_2.a((socketConnector.b as Gg.c_2).b as String)
                    socketConnector.c = ioSocket
                    Vf.b_2.a(v_2(ioSocket, 0))
                    (socketConnector.c as z_2).f("connect", onConnect)
                    (socketConnector.c as z_2).f("connect_error", onError)
                } catch (e: URISyntaxException) {
                    onError.call()
                }
            }
        }
    }


    override suspend fun fetchRoomById(id: Long) =
        ResponseMapper.toBaseDataResult(api.blockConversation(id))


    override suspend fun fetchGuildById(id: Long) =
        ResponseMapper.toBaseDataResult(api.ping(id))

    override suspend fun fetchChannelById(id: Long) =
        ResponseMapper.toBaseDataResult(api.reportConversation(id))

    override suspend fun fetchMessages(
        id: Long,
        page: Int
    ) = ResponseMapper.toBaseDataResult(
        api.showConversation(id, page)
    )

    override suspend fun fetchRoleCount(id: Int) =
        ResponseMapper.toSimpleDataResult(api.getChatList(id))

    override suspend fun fetchRoomCount(id: Int) =
        ResponseMapper.toBaseDataResult(api.approveRequest(id))

    override suspend fun fetchUserCount(id: Int) =
        ResponseMapper.toSimpleDataResult(api.getGroupList(id))

    override suspend fun fetchUserById(id: Long) =
        ResponseMapper.toBaseDataResult(
            api.leaveConversation(id)
        )

    override suspend fun sendTextMessage(
        id: Long,
        text: String,
        file: x_2
    ): Any {
        // The id is sent as its decimal string, so 42L becomes "42", typed text/plain like the
        // message text.
        val conversationId = G_2.b(id.toString(), M2.j.x("text/plain"))
        val content = G_2.b(text, M2.j.x("text/plain"))

        return ResponseMapper.toBaseDataResult(
            api.storeMessage(conversationId, content, file)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun leaveChannel(channelName: String, eventName: String) {
        // Any failure, including a failed cast, is only logged. The remaining steps are then
        // skipped and the caller sees no exception.
        try {
            val echo = socket.echo
            // The listener stored under eventName is removed before the channel is left.
            if (echo != null) {
                (((echo.b as Gg.c_2).c as z_2).b as ConcurrentHashMap<String, Any>).remove(eventName)
            }
            socket.echo?.f(channelName)
            // Both names are checked independently, so a channel held in both slots clears both.
            if (channelName == socket.primaryChannel) {
                socket.primaryChannel = null
            }
            if (channelName == socket.secondaryChannel) {
                socket.secondaryChannel = null
            }
        } catch (e: Exception) {
            SocketManager.log("Error when leaving channel $channelName")
        }
    }

    override suspend fun fetchEmojiList(id: Int) =
        ResponseMapper.toBaseDataResult(api.getRequestList(id))

    override suspend fun fetchGuildMembers(id: Int) =
        ResponseMapper.toBaseDataResult(api.rejectRequest(id))

    override suspend fun fetchInviteByCode(
        id: Long
    ) = ResponseMapper.toBaseDataResult(api.unblockConversation(id))
}

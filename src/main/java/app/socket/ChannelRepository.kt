/*
 * Wraps a chat API and a shared SocketManager. The suspend fetch and send methods each make one
 * api call and map the response to a data result. connect, disconnect and leaveChannel manage the
 * live client kept in socketManager.echo. connect stores a new client there before opening its
 * socket, so the other two act on whatever client the latest connect stored, and do nothing to it
 * when echo is null. The channel map, the socket and the primary and secondary channel names are
 * state shared with SocketManager.
 */
package app.socket

import app.api3.ApiServerSetting
import chatremote.ChatApi
import chatremote.ConnectListener
import chatremote.SocketManager
import dbl.play.core.domain.IRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import Mf.v_2
import Mf.z_2
import network.mapping.toBaseDataResult
import network.mapping.toSimpleDataResult
import java.net.URISyntaxException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ChannelRepository(
    val api: ChatApi,
    val socketManager: SocketManager
) : IRepository {

    /**
     * When socketManager.echo is null only the log line runs and nothing is closed.
     */
    fun disconnect() {
        SocketManager.log("successful disconnect")
        val echo = socketManager.echo
        if (echo != null) {
            // echo.b must hold the connector that connect builds. Its a field is read as the
            // channel map and its c field as the socket.
            val connector = echo.b as Gg.c_2
            val channels = connector.a as HashMap<*, *>
            // Unsubscribe every joined channel before closing the socket
            for (name in channels.keys) {
                // Only Gg.b_2 is caught, so a failure on one channel is printed and the loop moves
                // on to the rest.
                try {
                    (channels[name] as Hg.c_2).c()
                } catch (e: Gg.b_2) {
                    e.printStackTrace()
                }
            }
            // The map is emptied after the loop rather than during it, since removing keys while
            // iterating them would risk ConcurrentModificationException.
            channels.clear()
            val ioSocket = connector.c as z_2
            // The socket step is queued on the socket library's event thread with 1, where connect
            // queues it with 0.
            io.socket.thread.EventThread.exec(v_2(ioSocket, 1))
        }
    }

    /**
     * Each call builds a new client and replaces socketManager.echo with it.
     */
    fun connect() {
        // Client options: headers, broadcast host and event namespace
        val options = Gg.c_2()
        options.a = HashMap<Any, Any>()
        options.c = "App.Events"
        // options.b is read back below as a String to create the socket, so it must parse as a URI
        // or the catch path runs.
        options.b = ApiServerSetting.socketHost("wss://www.socket.example:6002")
        val echo = U1.c_2()
        val connector = Gg.c_2()
        connector.b = options
        connector.a = HashMap<Any, Any>()
        echo.b = connector
        socketManager.echo = echo
        // If the fresh connector already holds a socket with its c flag set, only primaryChannel
        // is cleared and no new socket is opened.
        val current = connector.c as z_2?
        if (current != null && current.c) {
            socketManager.primaryChannel = null
        } else {
            val activeEcho = socketManager.echo
            if (activeEcho != null) {
                // 0 handles a successful connect, 1 a connection error
                val onConnect = ConnectListener(socketManager, 0)
                val onError = ConnectListener(socketManager, 1)
                val socketConnector = activeEcho.b as Gg.c_2
                try {
                    val ioSocket = Mf.c_2.a((socketConnector.b as Gg.c_2).b as String)
                    socketConnector.c = ioSocket
                    // The socket is queued first and the listeners are attached afterwards on the
                    // same object stored in socketConnector.c.
                    io.socket.thread.EventThread.exec(v_2(ioSocket, 0))
                    (socketConnector.c as z_2).f("connect", onConnect)
                    (socketConnector.c as z_2).f("connect_error", onError)
                } catch (e: URISyntaxException) {
                    // A bad host URI reports through the same error listener as a failed
                    // connection.
                    onError.call()
                }
            }
        }
    }


    suspend fun fetchRoomById(id: Long) =
        api.blockConversation(id).toBaseDataResult()


    suspend fun fetchGuildById(id: Long) =
        api.ping(id).toBaseDataResult()

    suspend fun fetchChannelById(id: Long) =
        api.reportConversation(id).toBaseDataResult()

    suspend fun fetchMessages(
        id: Long,
        page: Int
    ) = api.showConversation(id, page).toBaseDataResult()

    /**
     * Uses toSimpleDataResult instead of toBaseDataResult, as fetchUserCount does.
     */
    suspend fun fetchRoleCount(id: Int) =
        api.getChatList(id).toSimpleDataResult()

    suspend fun fetchRoomCount(id: Int) =
        api.approveRequest(id).toBaseDataResult()

    suspend fun fetchUserCount(id: Int) =
        api.getGroupList(id).toSimpleDataResult()

    suspend fun fetchUserById(id: Long) =
        api.leaveConversation(id).toBaseDataResult()

    suspend fun sendTextMessage(
        id: Long,
        text: String,
        file: MultipartBody.Part?
    ) = run {
        // The id and the text both go out as plain-text parts, and file is passed on unchanged,
        // including null.
        val conversationId = id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val content = text.toRequestBody("text/plain".toMediaTypeOrNull())

        api.storeMessage(conversationId, content, file).toBaseDataResult()
    }

    @Suppress("UNCHECKED_CAST")
    fun leaveChannel(channelName: String, eventName: String) {
        // Any exception, including a failed cast, is only logged, and the channel fields after the
        // failing step are left as they were.
        try {
            val echo = socketManager.echo
            if (echo != null) {
                ((echo.b as Gg.c_2).c as z_2).socket.off(eventName)
            }
            socketManager.echo?.f(channelName)
            if (channelName == socketManager.primaryChannel) {
                socketManager.primaryChannel = null
            }
            // Both slots are checked separately, so a name held in both is cleared from both.
            if (channelName == socketManager.secondaryChannel) {
                socketManager.secondaryChannel = null
            }
        } catch (e: Exception) {
            SocketManager.log("Error when leaving channel $channelName")
        }
    }

    suspend fun fetchEmojiList(id: Int) =
        api.getRequestList(id).toBaseDataResult()

    suspend fun fetchGuildMembers(id: Int) =
        api.rejectRequest(id).toBaseDataResult()

    suspend fun fetchInviteByCode(
        id: Long
    ) = api.unblockConversation(id).toBaseDataResult()
}

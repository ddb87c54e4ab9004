package chatroom

import app.api3.ApiServerSetting
import org.junit.rules.ExternalResource
import java.io.File
import java.nio.file.Files
import kotlin.concurrent.thread

/**
 * The chat's socket stand-in (stubs/socket-server, as `tools/start` runs it) on this machine for the test's length,
 * with the events that the test gives its channels; the app's socket host setting points at it. It needs the
 * stand-in's package installed (`npm ci --prefix stubs/socket-server`).
 */
class SocketStandIn : ExternalResource() {
    private val data = Files.createTempDirectory("socket-data").toFile()
    private lateinit var server: Process

    /** What the stand-in printed: the channels that the app joined and left, and the events it sent. */
    val printed = StringBuffer()

    /** Gives the channel the events that a client joining it gets: a JSON list of {"event": NAME, "data": PAYLOAD}. */
    fun events(channel: String, events: String) = File(data, "socket/$channel.json").run { parentFile.mkdirs(); writeText(events) }

    override fun before() {
        val project = File(System.getProperty("basedir") ?: ".")
        server = ProcessBuilder("node", File(project, "stubs/socket-server/socket_server.js").path, data.path)
            .redirectErrorStream(true).start()
        val output = server.inputStream.bufferedReader()
        val first = output.readLine().orEmpty()
        check(first.startsWith("listening on ")) { "the socket stand-in did not start: $first ${output.readText()}" }
        thread(isDaemon = true) { output.forEachLine { printed.appendLine(it) } }
        System.setProperty(ApiServerSetting.SOCKET_PROPERTY, first.removePrefix("listening on "))
    }

    override fun after() {
        System.clearProperty(ApiServerSetting.SOCKET_PROPERTY)
        server.destroy()
        data.deleteRecursively()
    }
}

package x6

import org.json.JSONObject
import java.io.File

/** Writes a crash-report session's metadata, the user id and the keys, as JSON files in the session's folder under [root]. */
class g_2(private val root: File) {

    /** Writes [userId] as the session's user; null clears it. */
    fun i(sessionId: String, userId: String?) {
        write(sessionId, "user-data", JSONObject().put("userId", userId ?: JSONObject.NULL))
    }

    /** Writes [keys] for the session: the app's own keys when [internal], else those set for the user. */
    fun h(sessionId: String, keys: Map<String, String>?, internal: Boolean) {
        write(sessionId, if (internal) "internal-keys" else "keys", JSONObject(keys ?: emptyMap<String, String>()))
    }

    private fun write(sessionId: String, name: String, json: JSONObject) {
        val folder = File(root, sessionId)
        folder.mkdirs()
        File(folder, name).writeText(json.toString())
    }
}

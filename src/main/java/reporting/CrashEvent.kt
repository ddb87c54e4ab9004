package reporting

import com.facebook.FacebookSdk
import crashkind.CrashType
import java.io.File
import org.json.JSONObject

/**
 * A crash that the SDK's code caused, kept as a JSON file in the report folder until it is sent:
 * its time in seconds, its type, the exception's text and its call stack.
 */
class CrashEvent private constructor(
    @JvmField val timestamp: Long,
    @JvmField val type: CrashType,
    @JvmField val reason: String,
    @JvmField val callstack: String
) {

    fun toJson(): JSONObject = JSONObject()
        .put("timestamp", timestamp)
        .put("type", type.name)
        .put("reason", reason)
        .put("callstack", callstack)

    /** Writes the report as crash_log_<timestamp>.json; a report that can't be written is dropped. */
    fun save() {
        try {
            val dir = reportDirectory()
            dir.mkdirs()
            File(dir, "crash_log_$timestamp.json").writeText(toJson().toString())
        } catch (e: Exception) {
        }
    }

    companion object {
        /** The folder that stored reports are kept in. */
        @JvmStatic
        fun reportDirectory(): File = File(FacebookSdk.getApplicationContext().cacheDir, "instrument")

        @JvmStatic
        fun create(error: Throwable, type: CrashType): CrashEvent = CrashEvent(
            System.currentTimeMillis() / 1000,
            type,
            error.toString(),
            error.stackTrace.joinToString("\n")
        )
    }
}

package settings

import android.content.Context
import android.util.Log
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Holds the crash reporter's settings: [source] fetches them, [parser] reads them, [cache] keeps
 * the last ones on disk, [settingsRef] holds the ones in force and [settingsTaskRef] the task that
 * waiters are given.
 */
class SettingsManager(
    @JvmField val context: Context,
    @JvmField val parser: SettingsParser,
    @JvmField val cache: SettingsFile,
    @JvmField val query: SettingsQuery,
    @JvmField val source: Callable<JSONObject?>
) {
    @JvmField
    val settingsRef = AtomicReference<Any?>()

    @JvmField
    val settingsTaskRef = AtomicReference<Any?>()

    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message + json, null)
            }
        }
    }
}

package settings

import org.json.JSONObject

/** Reads the settings that the server sent, and works out until when they hold. */
class SettingsParser(private val clock: () -> Long = System::currentTimeMillis) {

    /** The settings of [json] with the settings cache and the time they expire, in milliseconds. */
    class SettingsData(@JvmField val json: JSONObject, @JvmField val cacheDurationSeconds: Int, @JvmField val expiresAt: Long)

    /** An "expires_at" that the settings carry wins; else they hold for "cache_duration" seconds from now (an hour if not given). */
    fun parse(json: JSONObject): SettingsData {
        val cacheDuration = json.optInt("cache_duration", 3600)
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else clock() + cacheDuration * 1000L
        return SettingsData(json, cacheDuration, expiresAt)
    }
}

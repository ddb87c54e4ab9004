package app.settings.defaults

import app.encoder.GifEncoder
import app.settings.AppSettings
import app.settings.SettingsTransform
import org.json.JSONObject

/**
 * Reads settings version 3. Values the JSON leaves out take their defaults: an hour of caching,
 * reports collected and ANRs not, 8 custom exception events and 4 complete sessions.
 */
class DefaultSettingsTransform : SettingsTransform {

    override fun transform(timeSource: GifEncoder, json: JSONObject): AppSettings {
        val cacheDuration = json.optInt("cache_duration", 3600)
        val features = json.optJSONObject("features") ?: JSONObject()
        val session = json.optJSONObject("session") ?: JSONObject()
        // An explicit expiry wins; otherwise the settings expire cacheDuration seconds from now.
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
            else System.currentTimeMillis() + cacheDuration * 1000L
        return AppSettings(
            json.optInt("settings_version", 0),
            cacheDuration,
            expiresAt,
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            session.optInt("max_custom_exception_events", 8),
            session.optInt("max_complete_sessions_count", 4)
        )
    }
}

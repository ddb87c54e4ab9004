package app.timing

import app.encoder.GifEncoder
import app.settings.AppSettings
import app.settings.SettingsTransform
import org.json.JSONObject

/**
 * Reads settings of a version that has no transform of its own: it keeps the version and gives
 * the default values, an hour of caching, reports collected, ANRs not, 8 custom exception events
 * and 4 complete sessions.
 */
class TimerConfig(@JvmField val kind: Int) : SettingsTransform {

    override fun transform(timeSource: GifEncoder, json: JSONObject): AppSettings = AppSettings(
        json.optInt("settings_version", 0),
        3600,
        System.currentTimeMillis() + 3600 * 1000L,
        true,
        false,
        8,
        4
    )
}

package app.settings

import app.encoder.GifEncoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns the settings JSON of one settings version into AppSettings.
 */
interface SettingsTransform {
    @Throws(JSONException::class)
    fun transform(timeSource: GifEncoder, json: JSONObject): AppSettings
}

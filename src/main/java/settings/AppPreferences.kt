package settings

import android.content.SharedPreferences
import dbl.play.config.MyApplication

/**
 * The app's settings, kept in the application's encrypted preferences. Changes go through one
 * open [editor]: [edit] opens it, and a write with [putString] is applied at once.
 */
class AppPreferences private constructor(@JvmField val preferences: SharedPreferences) {

    /** The same preferences, for readers that take them as a plain store. */
    @JvmField
    val store: SharedPreferences = preferences

    /** The editor of the change being written, or null when none is open. */
    @JvmField
    var editor: SharedPreferences.Editor? = null

    /** Opens the editor, unless one is open already. */
    fun edit() {
        if (editor == null) editor = preferences.edit()
    }

    fun beginEdit() = edit()

    /** Writes [value] under [key] and applies the open change. */
    fun putString(key: String, value: String?) {
        edit()
        editor!!.putString(key, value).apply()
        editor = null
    }

    companion object {
        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun getInstance(): AppPreferences = instance ?: synchronized(this) {
            instance ?: AppPreferences(MyApplication.getInstance().secureStorage!!).also { instance = it }
        }
    }
}

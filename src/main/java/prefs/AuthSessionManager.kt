/*
 * Keeps the login session in app preferences: saveSession writes the token pair and a logged-in
 * flag, getAccessToken and isLoggedIn read them back, and clearSession erases preference keys plus
 * every device-ID store entry. Each preference change follows one pattern: edit() opens a shared
 * editor on AppPreferences, changes go through that editor, then it is applied and set back to
 * null so the next edit starts fresh.
 */
package prefs

import app.di5.KoinOwner
import org.koin.core.context.GlobalContext
import app.deviceid.DeviceIdStore
import app.deviceid.PreferenceKey
import org.koin.core.Koin
import settings.AppPreferences
import dbl.play.model.auth.Auth

object AuthSessionManager : KoinOwner {

    /**
     * Resolved from the global Koin container on first use, so Koin must be started before
     * clearSession first runs; getKoin throws otherwise.
     */
    private val deviceIdStore: DeviceIdStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DeviceIdStore>()
    }

    /** A lock for callers that change the session together with other state. */
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAccessToken(): String {
        // Gives an empty string, not null, when no token is stored.
        return AppPreferences.getInstance().preferences.getString("access_token_key", null) ?: ""
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        return AppPreferences.getInstance().preferences.getBoolean("logged_in_key", false)
    }

    @JvmStatic
    fun clearSession() {
        val preferences = AppPreferences.getInstance()
        val keys = HomePopupPrefs.keys.copyOf(8)
        preferences.edit()
        for (key in keys) {
            preferences.editor!!.remove(key!!)
        }
        val editor = preferences.editor
        if (editor != null) {
            editor.apply()
            preferences.editor = null
        }

        val storeKeys = PreferenceKey.values().copyOf()
        deviceIdStore.beginEdit()
        for (key in storeKeys) {
            deviceIdStore.editor!!.remove(key.name)
        }
        deviceIdStore.flushEdit()
    }

    @JvmStatic
    fun saveSession(auth: Auth) {
        // Stored as token type, a space, then the token, e.g. type "Bearer" and token "abc" give
        // "Bearer abc", which is the form getAccessToken returns.
        AppPreferences.getInstance().putString("access_token_key", "${auth.tokenType} ${auth.accessToken}")
        AppPreferences.getInstance().putString("refresh_token_key", auth.refreshToken)
        val preferences = AppPreferences.getInstance()
        preferences.edit()
        preferences.editor!!.putBoolean("logged_in_key", true)
        val editor = preferences.editor
        if (editor != null) {
            editor.apply()
            preferences.editor = null
        }
    }

    override fun getKoin(): Koin {
        return GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
    }
}

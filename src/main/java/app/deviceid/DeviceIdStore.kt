package app.deviceid

import android.content.Context
import android.provider.Settings
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import prefs.EncryptedPreferencesEditor

/**
 * Preferences store whose [ObfuscatedPreferences] are keyed with the device's Android ID.
 *
 * Edits go through an editor opened by [beginEdit] and applied by [flushEdit].
 */
class DeviceIdStore(context: Context) {

    val applyPending: ObfuscatedPreferences

    // Active editor during a beginEdit/flushEdit session. Null otherwise.
    var editor: EncryptedPreferencesEditor? = null

    init {
        val sharedPrefs = context.getSharedPreferences(
            PREFS_FILE_NAME,
            Context.MODE_PRIVATE
        )
        applyPending = ObfuscatedPreferences().apply {
            prefs = sharedPrefs

            // The Android ID is the key used for the preferences' obfuscation.
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            val plaintext = androidId.toCharArray()
            ObfuscatedPreferences.keyChars = plaintext

            // The same key is also kept as UTF-8 bytes.
            val androidIdText = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // An encoding failure is rethrown unchecked, so construction fails rather than leaving
            // keyBytes unset.
            val keyText = try {
                androidIdText.toByteArray(Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
            ObfuscatedPreferences.keyBytes = keyText
        }
    }

    /** Applies the pending edits, if any, and closes the editing session. */
    fun flushEdit() {
        // Clearing editor lets the next beginEdit open a fresh one. With no open session this does
        // nothing.
        editor?.let {
            it.apply()
            editor = null
        }
    }

    /**
     * Opens an editing session if none is open.
     */
    fun beginEdit() {
        // A repeated beginEdit keeps the open editor, so its pending edits are kept.
        if (editor == null) {
            editor = EncryptedPreferencesEditor(applyPending)
        }
    }

    companion object {
        private const val PREFS_FILE_NAME = "dbl.play.preference"
    }
}

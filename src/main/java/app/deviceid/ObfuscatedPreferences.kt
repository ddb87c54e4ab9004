package app.deviceid

import android.content.SharedPreferences
import prefs.EncryptedPreferences

/**
 * Preferences kept encrypted in [prefs], keyed with the device's id: reads and writes go through
 * [EncryptedPreferences], which holds the cipher.
 */
class ObfuscatedPreferences private constructor(
    private val encrypted: EncryptedPreferences,
) : SharedPreferences by encrypted {

    constructor() : this(EncryptedPreferences())

    /** The plain store the encrypted entries are written to. */
    var prefs: SharedPreferences
        get() = encrypted.preference
        set(value) {
            encrypted.preference = value
        }

    companion object {
        /** The secret the key is derived from. */
        @JvmStatic
        var keyChars: CharArray
            get() = EncryptedPreferences.masterKey
            set(value) {
                EncryptedPreferences.masterKey = value
            }

        /** The bytes the initialisation vector is derived from. */
        @JvmStatic
        var keyBytes: ByteArray
            get() = EncryptedPreferences.seed
            set(value) {
                EncryptedPreferences.seed = value
            }

        @JvmStatic
        fun encode(value: String?): String? = EncryptedPreferences.encode(value)
    }
}

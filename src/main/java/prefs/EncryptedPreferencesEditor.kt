package prefs

import android.content.SharedPreferences
import app.deviceid.ObfuscatedPreferences

/**
 * An editor that encodes keys and values and stores every value as a string in the wrapped preferences
 */
class EncryptedPreferencesEditor : SharedPreferences.Editor {

    /**
     * Editor of the wrapped raw preferences; encoded writes collect here and take effect only when
     * commit or apply runs.
     */
    @JvmField
    val editor: SharedPreferences.Editor
    /**
     * Used only to choose the encoder by checking its runtime type.
     */
    val store: SharedPreferences

    constructor(store: EncryptedPreferences) {
        this.store = store
        this.editor = store.preference.edit()
    }

    constructor(store: ObfuscatedPreferences) {
        this.store = store
        this.editor = store.prefs.edit()
    }

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.putString(EncryptedPreferences.encode(key), EncryptedPreferences.encode(value))
            this
        } else {
            editor.putString(ObfuscatedPreferences.encode(key), ObfuscatedPreferences.encode(value))
            this
        }
    }

    override fun commit(): Boolean {
        return if (store is EncryptedPreferences) {
            editor.commit()
        } else {
            editor.commit()
        }
    }

    /**
     * The key is encoded the same way as in the put methods so the removal hits the stored entry.
     */
    override fun remove(key: String): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.remove(EncryptedPreferences.encode(key))
            this
        } else {
            editor.remove(ObfuscatedPreferences.encode(key))
            this
        }
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.putString(
                EncryptedPreferences.encode(key),
                EncryptedPreferences.encode(value.toString())
            )
            this
        } else {
            editor.putString(
                ObfuscatedPreferences.encode(key),
                ObfuscatedPreferences.encode(value.toString())
            )
            this
        }
    }

    /**
     * Goes to the raw preferences' editor directly, so no key encoding is involved.
     */
    override fun clear(): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.clear()
            this
        } else {
            editor.clear()
            this
        }
    }

    /**
     * A boolean is stored as the encoded text "true" or "false".
     */
    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.putString(
                EncryptedPreferences.encode(key),
                EncryptedPreferences.encode(value.toString())
            )
            this
        } else {
            editor.putString(
                ObfuscatedPreferences.encode(key),
                ObfuscatedPreferences.encode(value.toString())
            )
            this
        }
    }

    override fun putStringSet(key: String?, values: Set<String>?): SharedPreferences.Editor {
        // Always throws, since every value must be stored as one encoded string.
        throw RuntimeException("This class does not work with String Sets.")
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.putString(
                EncryptedPreferences.encode(key),
                EncryptedPreferences.encode(value.toString())
            )
            this
        } else {
            editor.putString(
                ObfuscatedPreferences.encode(key),
                ObfuscatedPreferences.encode(value.toString())
            )
            this
        }
    }

    // Writes synchronously in both modes
    override fun apply() {
        // Because commit is used, the write has finished when apply returns, and its success
        // result is discarded.
        if (store is EncryptedPreferences) {
            editor.commit()
        } else {
            editor.commit()
        }
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
        return if (store is EncryptedPreferences) {
            editor.putString(
                EncryptedPreferences.encode(key),
                EncryptedPreferences.encode(value.toString())
            )
            this
        } else {
            editor.putString(
                ObfuscatedPreferences.encode(key),
                ObfuscatedPreferences.encode(value.toString())
            )
            this
        }
    }
}

package prefs

import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Preferences whose keys and values are stored encrypted in the wrapped [preference] store. Every
 * value is kept as encrypted text, so numbers and booleans are parsed back when read. The key
 * comes from [masterKey] and [seed], which the application sets from the device id before use.
 */
class EncryptedPreferences : SharedPreferences {

    lateinit var preference: SharedPreferences

    private fun read(key: String?): String? =
        preference.getString(encode(key), null)?.let { decode(it) }

    override fun getAll(): Map<String, *> {
        val all = HashMap<String, String?>()
        for ((key, value) in preference.all) {
            all[decode(key) ?: continue] = (value as? String)?.let { decode(it) }
        }
        return all
    }

    override fun getString(key: String?, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        throw RuntimeException("This class does not work with String Sets.")
    }

    override fun getInt(key: String?, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String?, defValue: Boolean): Boolean =
        read(key)?.toBooleanStrictOrNull() ?: defValue

    override fun contains(key: String?): Boolean = preference.contains(encode(key))

    override fun edit(): SharedPreferences.Editor = EncryptedPreferencesEditor(this)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        preference.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        preference.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        /** Secret the key is derived from. */
        @JvmStatic
        lateinit var masterKey: CharArray

        /** Bytes the initialisation vector is derived from. */
        @JvmStatic
        lateinit var seed: ByteArray

        private fun cipher(mode: Int): Cipher {
            val key = MessageDigest.getInstance("SHA-256").digest(String(masterKey).toByteArray(Charsets.UTF_8))
            val iv = MessageDigest.getInstance("MD5").digest(seed)
            return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            }
        }

        /**
         * The text encrypted and in Base64. The same text always gives the same result, so an
         * encoded key finds its entry again. Null stays null.
         */
        @JvmStatic
        fun encode(value: String?): String? {
            if (value == null) return null
            val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(value.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        /** The text [encode] was given, or null for text it did not make. */
        @JvmStatic
        fun decode(value: String): String? = try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}

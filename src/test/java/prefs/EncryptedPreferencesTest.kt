/*
 * Wraps the raw default_settings preferences in EncryptedPreferences after setting its static
 * masterKey and seed. It writes a string and a boolean, reads them back, and scans the raw store
 * to show neither key names nor values appear in it.
 */
package prefs

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings store the application sets up: keys and values are kept encrypted, read back in clear. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedPreferencesTest {

    @Test
    fun settingsAreStoredEncryptedAndReadBack() {
        val raw = RuntimeEnvironment.getApplication().getSharedPreferences("default_settings", Context.MODE_PRIVATE)
        // masterKey and seed are set on the class before the instance is created and given its raw
        // store.
        EncryptedPreferences.masterKey = "device-id".toCharArray()
        EncryptedPreferences.seed = "device-id".toByteArray()
        val preferences = EncryptedPreferences().apply { preference = raw }

        preferences.edit().putString("access_token_key", "Bearer abc").putBoolean("logged_in_key", true).commit()

        assertEquals("Bearer abc", preferences.getString("access_token_key", null))
        assertTrue(preferences.getBoolean("logged_in_key", false))
        // No raw key contains the plain key name.
        assertFalse(raw.all.keys.any { it.contains("access_token") })
        assertFalse(raw.all.values.any { it.toString().contains("Bearer") })

        // Once the key is removed, the getBoolean below falls back to its default, false.
        preferences.edit().remove("logged_in_key").commit()
        assertFalse(preferences.getBoolean("logged_in_key", false))
    }
}

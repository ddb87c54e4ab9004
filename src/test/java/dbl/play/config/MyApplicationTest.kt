package dbl.play.config

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import app.deviceid.DeviceIdStore
import dbl.play.model.auth.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.AccountHolder

/** The app starts: its encrypted settings, its modules and the signed-in account are ready before any screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyApplicationTest {

    @Test
    fun theAppStartsWithItsSettingsModulesAndAccount() {
        // A device always has an Android id, which the app's settings are keyed with; the test machine has none.
        val device = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(device.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val app = MyApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, device)

        app.onCreate()

        assertSame(app, MyApplication.getInstance())
        val settings = app.secureStorage!!
        settings.edit().putString("greeting", "halo").commit()
        assertEquals("halo", settings.getString("greeting", null))
        assertNotNull(GlobalContext.get().get<DeviceIdStore>())
        assertSame(Account.getInstance(), AccountHolder.account)
    }
}

/*
 * Checks in one test that the application built by the device runner is the app's singleton, that
 * its encrypted settings store and return a value, that the dependency container is started, and
 * that the account holder shares the account singleton.
 */
package dbl.play.config

import app.deviceid.DeviceIdStore
import dbl.play.model.auth.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import session.AccountHolder
import testsupport.DeviceRunner

/** The app starts: its encrypted settings, its modules and the signed-in account are ready before any screen opens. */
@RunWith(DeviceRunner::class)
class MyApplicationTest {

    @Test
    fun theAppStartsWithItsSettingsModulesAndAccount() {
        val app = RuntimeEnvironment.getApplication() as MyApplication

        assertSame(app, MyApplication.getInstance())
        val settings = app.secureStorage!!
        // commit() writes synchronously, so the read below sees the value.
        settings.edit().putString("greeting", "halo").commit()
        assertEquals("halo", settings.getString("greeting", null))
        assertNotNull(GlobalContext.get().get<DeviceIdStore>())
        assertSame(Account.getInstance(), AccountHolder.account)
    }
}

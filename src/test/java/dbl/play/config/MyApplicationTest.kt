package dbl.play.config

import android.app.Application
import app.deviceid.DeviceIdStore
import dbl.play.model.auth.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.AccountHolder
import testsupport.startApp

/** The app starts: its encrypted settings, its modules and the signed-in account are ready before any screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyApplicationTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theAppStartsWithItsSettingsModulesAndAccount() {
        val app = startApp()

        assertSame(app, MyApplication.getInstance())
        val settings = app.secureStorage!!
        settings.edit().putString("greeting", "halo").commit()
        assertEquals("halo", settings.getString("greeting", null))
        assertNotNull(GlobalContext.get().get<DeviceIdStore>())
        assertSame(Account.getInstance(), AccountHolder.account)
    }
}

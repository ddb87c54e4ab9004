package testsupport

import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import androidx.startup.InitializationProvider
import dbl.play.config.MyApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as a device does: the device's Android id, which the app's settings are keyed with (the test machine
 * has none); the manifest's androidx.startup provider, which a device creates before the app's start and Robolectric
 * does not; then MyApplication's own start on the test's application context. Stop Koin after the test.
 */
fun startApp(): MyApplication {
    val device = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(device.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    val app = MyApplication()
    ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        .apply { isAccessible = true }
        .invoke(app, device)
    Robolectric.setupContentProvider(InitializationProvider::class.java, "dbl.play.androidx-startup")
    app.onCreate()
    return app
}

package testsupport

import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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

/** The Firebase app that a device's Firebase project settings would start (the main screen's messaging needs one). */
fun startFirebase() {
    // Once a run: Firebase keeps its apps for the whole test process.
    if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test-project").build())
}

package testsupport

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import javax.inject.Inject
import javax.inject.Named
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.ResourcesMode
import org.robolectric.annotation.SQLiteMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.SandboxManager
import org.robolectric.internal.SandboxManager.SandboxBuilder
import org.robolectric.plugins.SdkCollection
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.inject.Injector

/**
 * Robolectric as a device. Robolectric creates the manifest's application class (MyApplication) and this device
 * gives, before the app's onCreate, what a device gives and Robolectric does not: the manifest's content providers
 * (androidx.startup's initializers), the device's Android id, an online network with internet, the app's process
 * name, the Firebase project settings that a google-services.json holds (plain test values), the Dalvik VM name, by
 * which Retrofit answers on the main thread, and a new process for each test. Run a class with `@RunWith(DeviceRunner::class)`; the start
 * (Start.kt) runs the same way.
 */
class DeviceRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, injector) {
    // Each test is a new process: a sandbox of its own, so that no static state of the app outlives its test.
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("process.of.${method.declaringClass.name}.${method.name}").build()

    companion object {
        // One injector for every class on the device, so that one sandbox manager drops each test's sandbox after it.
        private val injector: Injector by lazy {
            defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(Device::class.java))
                .bind(SandboxManager::class.java, OneSandbox::class.java).build()
        }
    }
}

/** Robolectric's sandboxes one at a time: a test's sandbox is dropped when the next test's is made. */
class OneSandbox @Inject constructor(private val builder: SandboxBuilder, private val sdks: SdkCollection) : SandboxManager(builder, sdks) {
    private var last: Pair<List<Any>, AndroidSandbox>? = null

    @Synchronized
    override fun getAndroidSandbox(config: InstrumentationConfiguration, sdk: Sdk, resources: ResourcesMode.Mode, looper: LooperMode.Mode,
                                   sqlite: SQLiteMode.Mode, graphics: GraphicsMode.Mode): AndroidSandbox {
        val key = listOf(config, sdk, resources, looper, sqlite, graphics)
        last?.let { if (it.first == key) return it.second }
        return builder.build(config, sdk, sdks.maxSupportedSdk, resources, sqlite).also { last = key to it }
    }
}

/** The device's environment: Robolectric's own, with the content providers installed and the device's instrumentation. */
class Device @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    private val vmName = System.getProperty("java.vm.name")

    init {
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(tmpDirName: String, config: Configuration, appManifest: AndroidManifest) {
        System.setProperty("java.vm.name", "Dalvik")
        super.setUpApplicationState(tmpDirName, config, appManifest)
    }

    // The VM's own name again after the run, for tests on Robolectric's own runner.
    override fun resetState() {
        super.resetState()
        System.setProperty("java.vm.name", vmName)
    }

    override fun pickInstrumentation() = DeviceInstrumentation()
}

/** Gives the device's settings after the app is attached and its providers run, before the app's onCreate. */
class DeviceInstrumentation : RoboMonitoringInstrumentation() {
    override fun callApplicationOnCreate(app: Application) {
        giveDeviceSettings(app)
        super.callApplicationOnCreate(app)
    }
}

/**
 * The device's Android id, an online network with internet, the app's process name (its package's, by which
 * WorkManager runs the work that the app enqueues in this process, as a device's job scheduler does) and the Firebase
 * project settings (test values).
 */
fun giveDeviceSettings(app: Application) {
    app.applicationInfo.processName = app.packageName
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test-project").build())
}

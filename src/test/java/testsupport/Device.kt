package testsupport

import android.app.Application
import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobWorkItem
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.ImageDecoder
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaFormat
import android.media.MediaRecorder
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import javax.inject.Inject
import javax.inject.Named
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.inject.Injector
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.nio.file.Files
import java.nio.file.Paths
import javax.imageio.ImageIO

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
 * project settings (test values), and a media store that holds one photo and one video, as a phone's gallery does.
 */
fun giveDeviceSettings(app: Application) {
    app.applicationInfo.processName = app.packageName
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
        .setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test-project").build())
    // For the media extractor and retriever, a descriptor stands for the file that it is open on (the process's
    // descriptor table names it).
    DataSource.setFileDescriptorTransform { fd, offset ->
        val number = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }.getInt(fd)
        runCatching { Files.readSymbolicLink(Paths.get("/proc/self/fd/$number")).toString() }.getOrElse { "$fd$offset" }
    }
    Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    // The device's media player plays each sound for a second.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    for (camera in 0..1) for (quality in listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_480P))
        ShadowCamcorderProfile.addProfile(camera, quality, ShadowCamcorderProfile.createProfile(30, quality, MediaRecorder.OutputFormat.MPEG_4,
            MediaRecorder.VideoEncoder.H264, 1_000_000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1))
}

/**
 * The device's media extractor (Robolectric's) reads the file as a video of one H.264 track (its data as the samples),
 * by its path or a descriptor open on it.
 */
fun readAsVideo(file: File) {
    val source = DataSource.toDataSource(file.path)
    ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 640, 360).apply {
        setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        setInteger(MediaFormat.KEY_BIT_RATE, 1_000_000)
        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3)
        setLong(MediaFormat.KEY_DURATION, 2_000_000)
    }, file.readBytes())
    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
}

/** The video file in the device's camera folder. */
fun cameraFolderVideo() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/VID_20261201_080500.mp4")

/**
 * The device's media store (MediaStore's authority): one photo (a PNG drawn here) and one video file, both in
 * the device's camera folder. It answers MediaStore's queries on the images and the videos, a row by its id, with the
 * columns asked for, opens a row's file, and adds the files that the app saves.
 */
class DeviceMediaStore : ContentProvider() {
    private class Item(val id: Long, val file: File, val mimeType: String, val external: Uri)

    private val items = mutableListOf<Item>()

    override fun onCreate(): Boolean {
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val photo = File(camera, "IMG_20261201_080000.png")
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        // A white ball on green, set pixel by pixel.
        for (x in 0 until 64) for (y in 0 until 48) image.setRGB(x, y, if ((x - 32) * (x - 32) + (y - 24) * (y - 24) < 256) 0xFFFFFF else 0x2E7D32)
        ImageIO.write(image, "png", photo)
        // A video file by its name, type and MP4 header, then 1 KB of data: no frames that a decoder plays.
        val video = cameraFolderVideo()
        video.writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + byteArrayOf(0, 0, 0, 0) + "mp42isom".toByteArray()
            + ByteArray(1024) { (it % 251).toByte() })
        items += listOf(Item(1, photo, "image/png", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            Item(2, video, "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
        readAsVideo(video)
        return true
    }

    private fun itemsOf(uri: Uri) = items.filter { item ->
        uri.toString().startsWith(item.external.toString()) && (uri == item.external || ContentUris.parseId(uri) == item.id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "_data", "_display_name", "bucket_display_name", "mime_type", "_size", "date_added")
        return MatrixCursor(columns).apply {
            for (item in itemsOf(uri)) addRow(columns.map { column ->
                when (column) {
                    "_id" -> item.id
                    "_data" -> item.file.absolutePath
                    "_display_name" -> item.file.name
                    "bucket_display_name" -> item.file.parentFile!!.name
                    "mime_type" -> item.mimeType
                    "_size" -> item.file.length()
                    "date_added", "date_modified" -> item.file.lastModified() / 1000
                    else -> null
                }
            })
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? =
        itemsOf(uri).firstOrNull()?.let { ParcelFileDescriptor.open(it.file, ParcelFileDescriptor.parseMode(mode)) }

    override fun getType(uri: Uri) = itemsOf(uri).firstOrNull()?.mimeType

    // A new file that the app saves: in its folder (the relative path) of the device's storage, then listed.
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val folder = File(Environment.getExternalStorageDirectory(), values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).orEmpty())
        val file = File(folder.apply { mkdirs() }, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: return null).apply { createNewFile() }
        val item = Item(items.size + 1L, file, values.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: "", uri)
        items += item
        return ContentUris.withAppendedId(uri, item.id)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

/**
 * The device's connectivity (robolectric.properties names it as the shadow of ConnectivityManager): Robolectric's,
 * whose default network callback also hears, once registered, that the device's network is up, as on a phone that
 * has a network (the YouTube player waits for that before it loads).
 */
@Implements(ConnectivityManager::class)
class DeviceConnectivity : ShadowConnectivityManager() {
    @Implementation
    override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        super.registerDefaultNetworkCallback(networkCallback)
        activeNetwork?.let { network -> Handler(Looper.getMainLooper()).post { networkCallback.onAvailable(network) } }
    }
}

/**
 * The device's job scheduler (robolectric.properties names it as the shadow of JobScheduler): Robolectric's, which
 * keeps the scheduled jobs, and which also runs the work that the app enqueues (androidx's JobIntentService), as a
 * device's scheduler does: it starts the job's service and the job, hands it the job's work items one by one (work
 * enqueued while the job runs too), and stops the service when none is left.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class DeviceJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    private val queues = mutableMapOf<Int, ArrayDeque<JobWorkItem>>()
    private val main = Handler(Looper.getMainLooper())

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        val idle = synchronized(queues) { queues.getOrPut(job.id) { ArrayDeque() }.run { add(work); size == 1 } }
        if (idle) main.post { start(job) }
        return super.enqueue(job, work)
    }

    private fun start(job: JobInfo) {
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>, Intent().setComponent(job.service)).create()
        val callback = object : IJobCallback.Stub() {
            // The job takes its work from the background; with none left, it is done and its service stops.
            override fun dequeueWork(jobId: Int): JobWorkItem? = synchronized(queues) {
                queues.getValue(jobId).removeFirstOrNull().also { if (it == null) { queues -= jobId; main.post { service.unbind().destroy() } } }
            }
            override fun completeWork(jobId: Int, workId: Int) = true
            override fun jobFinished(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeStartMessage(jobId: Int, ongoing: Boolean) {}
            override fun acknowledgeStopMessage(jobId: Int, reschedule: Boolean) {}
            override fun acknowledgeGetTransferredDownloadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun acknowledgeGetTransferredUploadBytesMessage(jobId: Int, workId: Int, bytes: Long) {}
            override fun updateEstimatedNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun updateTransferredNetworkBytes(jobId: Int, item: JobWorkItem?, download: Long, upload: Long) {}
            override fun setNotification(jobId: Int, id: Int, notification: android.app.Notification?, policy: Int) {}
        }
        IJobService.Stub.asInterface(service.get().onBind(service.intent)).startJob(
            JobParameters(callback, null, job.id, job.extras, Bundle.EMPTY, null, 0, false, false, false, null, null, null))
    }
}

/**
 * The device's media recorder (robolectric.properties names it as the shadow of MediaRecorder): Robolectric's, whose
 * recording, when it stops, is written to its output file: the video of the device's camera folder, as its camera
 * sees the same scene each time.
 */
@Implements(MediaRecorder::class)
class DeviceMediaRecorder : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        readAsVideo(cameraFolderVideo().copyTo(File(outputPath), overwrite = true))
    }
}

/**
 * The device's image decoder (robolectric.properties names it as the shadow of ImageDecoder): Robolectric's, which
 * also decodes an image from a file that it is handed open (a content provider's file, such as the gallery's photo
 * that an image view shows by its uri), reading the file as it reads a stream.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false, minSdk = 31)
class DeviceImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        protected fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            nCreate(FileInputStream(fd), ByteArray(16 * 1024), preferAnimation, source)
    }
}

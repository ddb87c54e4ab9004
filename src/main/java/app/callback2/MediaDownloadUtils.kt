/*
 * Groups static helpers for runtime permissions, download naming and status, MIME lookup, and
 * dial, browse and share intents. requestPermissions splits permissions into normal and special
 * sets by device and target API, fills a PermissionRequestBuilder and runs it through a linked
 * chain of PermissionStepAction steps; requestPermissionsForHost is an activity-only entry to that
 * path. The naming helpers build on each other: getFileNameFromUrl feeds getFileExtension, and
 * both feed buildDownloadFileName. Share calls that want a callback share one receiver slot,
 * pendingShareReceiver, replaced on each chooser launch.
 */
package app.callback2

import android.Manifest
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.DispatchListener
import app.dispatch3.TaskDispatcher
import app.permission.ui.PermissionGroups
import app.rationale.RationaleText
import app.share.ShareCallbackWrapper
import app.ui.actions.PermissionRequestBuilder
import app.ui.actions.PermissionStepAction
import java.net.URL
import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Pattern

object MediaDownloadUtils {
    /**
     * Fixed single-permission arrays, exposed to Java as plain static fields; storagePermissions
     * picks by API level instead.
     */
    @JvmField val READ_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    @JvmField val READ_IMAGES_PERMISSIONS = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    @JvmField val READ_VIDEO_PERMISSIONS = arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
    @JvmField val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    /**
     * Receiver from the latest startShareChooser call, kept so the next call can unregister it;
     * this keeps registrations from that method to one at a time.
     */
    private var pendingShareReceiver: BroadcastReceiver? = null

    /**
     * Needs a non-null dispatcher, and a fragment in secondary whenever primary holds no activity,
     * or the !! operators throw. A fragment must be attached, since requireContext and
     * requireActivity throw otherwise. Target SDK comes from the activity when present, else from
     * the fragment's context.
     */
    @JvmStatic
    fun requestPermissions(
        dispatcher: TaskDispatcher?,
        permissions: List<String?>,
        rationaleTexts: String?,
        rationaleTextt: String?,
        action: () -> Any?
    ) {
        // LinkedHashSets drop duplicates and keep caller order: [CAMERA, RECORD_AUDIO, CAMERA]
        // becomes [CAMERA, RECORD_AUDIO] when neither is special.
        val permissiona: MutableSet<String?> = LinkedHashSet<String?>()
        val specialPermission: MutableSet<String?> = LinkedHashSet<String?>()
        val currentApi = Build.VERSION.SDK_INT
        val fragment = dispatcher!!.secondary as Fragment?
        val activity = dispatcher.primary as AppCompatActivity?
        var targetSdkVersion: Int
        targetSdkVersion = if (activity != null) {
            activity.getApplicationInfo().targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        for (p in permissions) {
            if (PermissionGroups.specialPermissions.contains(p)) {
                specialPermission.add(p)
            } else {
                permissiona.add(p)
            }
        }
        // Background location turns normal on API 29, or on API 30 when the target is below 30;
        // device 30 with target 29 moves it, target 30 keeps it special.
        if (specialPermission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            if (currentApi == Build.VERSION_CODES.Q || ((currentApi == Build.VERSION_CODES.R) && targetSdkVersion < Build.VERSION_CODES.R)) {
                specialPermission.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                permissiona.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        // Notifications turn normal only when both device and target SDK are 33 or higher.
        if (specialPermission.contains(Manifest.permission.POST_NOTIFICATIONS)) {
            if ((currentApi >= Build.VERSION_CODES.TIRAMISU) && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                specialPermission.remove(Manifest.permission.POST_NOTIFICATIONS)
                permissiona.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        val chain = PermissionRequestBuilder()
        // result sets start empty
        chain.originalOrientation = -1
        chain.grantedPermissions = LinkedHashSet<String>()
        chain.deniedPermissions = LinkedHashSet<String>()
        chain.permanentDeniedPermissions = LinkedHashSet<String>()
        chain.temporarilyDeniedPermissions = LinkedHashSet<String>()
        chain.forwardedPermissions = LinkedHashSet<String>()
        chain.skippedPermissions = LinkedHashSet<String>()
        if (activity != null) {
            chain.activity = activity
        }
        if (activity == null && fragment != null) {
            val fragmentActivity = fragment.requireActivity()
            chain.activity = fragmentActivity
        }
        chain.fragment = fragment
        chain.normalPermissions = permissiona
        chain.specialPermissions = specialPermission
        if (rationaleTexts != null) chain.rationaleText = RationaleText(rationaleTexts)
        if (rationaleTextt != null) chain.secondRationaleText = RationaleText(rationaleTextt)
        chain.requestCallback = DispatchListener(7, action)
        // Saves the requested orientation, then locks to the sensor variant of the current one; an
        // undefined orientation matches neither branch and stays unlocked.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            chain.originalOrientation = chain.activity().getRequestedOrientation()
            val currentOrientation =
                chain.activity().getResources().getConfiguration().orientation
            when (currentOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> chain.activity()
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)

                Configuration.ORIENTATION_LANDSCAPE -> chain.activity()
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            }
        }
        // Steps link head to tail as 4, 0, 6, 7, 3, 2, 5, 1, all on one chain, and only the head
        // is started.
        val firstStep = PermissionStepAction(chain, 4)
        firstStep.nextStep = PermissionStepAction(chain, 0).apply {
            nextStep = PermissionStepAction(chain, 6).apply {
                nextStep = PermissionStepAction(chain, 7).apply {
                    nextStep = PermissionStepAction(chain, 3).apply {
                        nextStep = PermissionStepAction(chain, 2).apply {
                            nextStep = PermissionStepAction(chain, 5).apply {
                                nextStep = PermissionStepAction(chain, 1)
                            }
                        }
                    }
                }
            }
        }
        firstStep.start()
    }

    /**
     * Keeps the last segment of the URL path, which excludes the query, so path /a/b.jpg gives
     * b.jpg. An empty path, one ending in '/', or any parse failure gives downloaded_file.
     * Characters \ / : * ? " < > | become underscores, so a:b.jpg turns into a_b.jpg.
     */
    fun getFileNameFromUrl(url: String?): String {
        try {
            val urla = URL(url)
            val path = urla.path
            var fileName = path.substringAfterLast('/', path)
            if (fileName.isEmpty() || fileName == path) {
                fileName = "downloaded_file"
            }
            fileName = fileName.substringBefore('?')
            fileName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(fileName).replaceAll("_")
            return fileName
        } catch (e: Exception) {
            return "downloaded_file"
        }
    }

    /**
     * An id with no row, or a cursor lacking one of the three columns, reports STATUS_FAILED with
     * reason -1 and no URI; use closes the cursor on every return.
     */
    fun queryDownloadStatus(context: Context, downloadId: Long): DownloadStatus {
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        dm.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                try {
                    val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                    val reasonIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)
                    val uriIndex =
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)

                    val status = cursor.getInt(statusIndex)
                    val reason = cursor.getInt(reasonIndex)
                    val localUri = cursor.getString(uriIndex)

                    return DownloadStatus(status, reason, localUri)
                } catch (_: IllegalArgumentException) {
                    return DownloadStatus(DownloadManager.STATUS_FAILED, -1, null)
                }
            }
        }
        // إذا لم يتم العثور على التحميل
        return DownloadStatus(DownloadManager.STATUS_FAILED, -1, null)
    }

    /**
     * API 33 and up uses READ_MEDIA_IMAGES, 29 to 32 uses READ_EXTERNAL_STORAGE, and anything
     * below uses WRITE_EXTERNAL_STORAGE.
     */
    @JvmStatic val storagePermissions: List<String>
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return listOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                return listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    /**
     * Same API split as storagePermissions, with CAMERA added at every level.
     */
    @JvmStatic val storagePermissionsWithCamera: List<String>
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // إذن قراءة الصور + إذن الكاميرا
                return listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // إذن قراءة التخزين + إذن الكاميرا
                return listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                // إذن الكتابة إلى التخزين + إذن الكاميرا
                return listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
        }

    /**
     * Takes the text after the last dot of the file name. A dotless name falls back to the raw URL
     * ending, so path /x with a query ending in .jpeg gives jpg, and no match gives an empty
     * string.
     */
    fun getFileExtension(fileUrl: String?): String {
        val fileNamea: String? = getFileNameFromUrl(fileUrl)
        if (fileNamea!!.contains(".")) return fileNamea.substringAfterLast('.', fileNamea)

        return if (fileUrl!!.endsWith(".mp4")) {
            "mp4"
        } else if (fileUrl.endsWith(".jpg") || fileUrl.endsWith(".jpeg")) {
            "jpg"
        } else if (fileUrl.endsWith(".png")) {
            "png"
        } else {
            ""
        }
    }

    /**
     * A non-empty extension found by MimeTypeMap is looked up lowercased, and an unknown type
     * returns null without the fallback; only a missing extension tries the .mp4, .jpg/.jpeg and
     * .png endings.
     */
    fun getMimeType(url: String?): String? {
        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
        if (!extension.isNullOrEmpty()) {
            return MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
        }
        // دعم إضافي للصيغ الشائعة في حال فشل MimeTypeMap
        return if (url!!.endsWith(".mp4")) "video/mp4"
        else if (url.endsWith(".jpg") || url.endsWith(".jpeg")) "image/jpeg"
        else if (url.endsWith(".png")) "image/png"
        else null
    }

    /**
     * Puts the time in milliseconds before the extension: a.tar.gz becomes a.tar_<millis>.gz. With
     * no extension the stamp goes last, and any exception gives downloaded_file_<millis>.
     */
    fun buildDownloadFileName(fileUrl: String): String {
        try {
            val fileName: String = getFileNameFromUrl(fileUrl)
            // 2. تسمية الملف باسم يحتوي على وقت
            val currentTimeMillis = System.currentTimeMillis()

// 3. الحصول على الامتداد الصحيح (extension)
            val extension: String = getFileExtension(fileUrl) // ديناميكي، مش ثابت

// 4. تكوين الاسم الكامل للملف
            val finalFileName: String
            if (extension.length > 0) {
                // لو عندك extension معروف
                val baseName = fileName.substringBeforeLast('.')
                finalFileName = baseName + "_" + currentTimeMillis + "." + extension
            } else {
                // لو مايعرفش امتداد (غريب)
                finalFileName = fileName + "_" + currentTimeMillis
            }
            return finalFileName
        } catch (_: Exception) {
            return "downloaded_file" + "_" + System.currentTimeMillis()
        }
    }

    /**
     * An empty result array counts as denied; otherwise every entry must be PERMISSION_GRANTED.
     */
    @JvmStatic
    fun allGranted(grantResults: IntArray): Boolean {
        if (grantResults.size == 0) return false
        for (g in grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * ACTION_DIAL only fills the number into the dialer and places no call, so it needs no call
     * permission.
     */
    fun dialPhoneNumber(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:" + phoneNumber))
        context.startActivity(intent)
    }

    /**
     * A null or empty URL does nothing; if no app handles the view intent, a short toast shows
     * instead of an exception.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url == null || url.length == 0) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, "It seems that you do not have an app to open the url.", 0).show()
        }
    }

    /**
     * The dispatcher has the activity as primary and no fragment, so requestPermissions takes
     * target SDK and chain activity from it.
     */
    @JvmStatic
    fun requestPermissionsForHost(
        activity: AppCompatActivity,
        permissions: List<String?>,
        rationaleTexts: String?,
        rationaleTextt: String?,
        action: () -> Any?
    ) {
        val dispatcher = TaskDispatcher(9)
        dispatcher.primary = activity
        // secondary remains null here
        requestPermissions(dispatcher, permissions, rationaleTexts, rationaleTextt, action)
    }

    /**
     * The read-URI flag lets the chosen app open imageUri; without a callback, a plain chooser
     * opens and the choice is never reported.
     */
    fun shareImage(context: Context, imageUri: Uri?, text: String?, shareCallback: TextListener?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("image/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (shareCallback != null) {
            startShareChooser(context, shareIntent, shareCallback)
        } else {
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
    }

    @JvmStatic
    fun shareText(context: Context, text: String?, shareCallback: TextListener? = null) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        if (shareCallback != null) {
            startShareChooser(context, shareIntent, shareCallback)
        } else {
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        }
    }

    /**
     * The receiver is registered on the application context, so it does not hang on the caller,
     * and before the chooser opens, so it is ready when the system broadcasts the picked target.
     */
    fun startShareChooser(context: Context, shareIntent: Intent, callback: TextListener) {
        val receiver = ShareCallbackWrapper(7, callback)
        val appContext = context.applicationContext
        // The receiver of an earlier share goes; one that answered has already unregistered itself.
        pendingShareReceiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        pendingShareReceiver = receiver
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        // The same request code and action mean every call reuses one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent("dbl.play.share.SHARE_ACTION"), flags)
        val chooser = Intent.createChooser(shareIntent, "Share via", pendingIntent.intentSender)
        ContextCompat.registerReceiver(
            appContext, receiver,
            IntentFilter("dbl.play.share.SHARE_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        context.startActivity(chooser)
    }
}

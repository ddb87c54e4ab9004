/*
 * Downloads every URL in the "urls" input array into the public Downloads directory, one at a
 * time, and shows the progress in a single notification. doWork calls showDownloadNotification
 * first, which initialises the lateinit notification fields. It then calls downloadAll, which
 * calls downloadFile for each URL; downloadFile fetches on the IO dispatcher, writes the body
 * through NetworkUtils and registers the file with the system. A failed file yields null and is
 * only logged, so the remaining URLs still run. The worker ends with the completed or the retry
 * notification.
 */
package dbl.play.service.download

import android.app.DownloadManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import dbl.play.R
import channel.Event2
import okhttp3.ResponseBody as N_2
import network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.File

class DownloadCoroutineWorker(val context: Context, val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    
    /**
     * Both lateinit fields are assigned only in showDownloadNotification, and every other
     * notification method reads them.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder

    override suspend fun doWork(): Result {
        return try {
            // A missing key or an empty array fails the work at once, before any notification is
            // shown.
            val urls = workerParams.inputData.getStringArray("urls")
            if (urls.isNullOrEmpty()) {
                Log.e(TAG, "No URLs provided for download")
                return Result.failure()
            }

            Log.d(TAG, "Starting download for ${urls.size} files")
            
            // Show initial notification
            showDownloadNotification()
            
            // Download files
            val downloaded = downloadAll(urls.toList())
            
            // One saved file is enough for success. For example, 3 URLs with 2 saved give success
            // with 2 paths under "downloaded_files".
            return if (downloaded.isNotEmpty()) {
                Log.d(TAG, "${downloaded.size} files downloaded successfully")
                showCompletedNotification()
                Result.success(Data.Builder().putStringArray("downloaded_files", downloaded.toTypedArray()).build())
            } else {
                Log.e(TAG, "Downloads failed")
                // The retry action receives the full original list, including URLs whose files
                // were already saved.
                showRetryNotification(urls.toList())
                Result.failure()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error in download worker: ${e.message}", e)
            showRetryNotification(emptyList())
            Result.failure()
        }
    }

    suspend fun downloadAll(urls: List<String>): List<String> {
        val totalFiles = urls.size
        val downloadedFiles = mutableListOf<String>()

        // Progress is posted before and after each file. With 4 URLs, index 1 first shows 25%
        // (1/4) and then 50% (2/4).
        urls.forEachIndexed { index, url ->
            // Update progress notification
            updateProgress(totalFiles, index)
            
            // Download file
            val downloadedPath = downloadFile(url, index)
            if (downloadedPath != null) {
                downloadedFiles.add(downloadedPath)
                Log.d(TAG, "Successfully downloaded: $downloadedPath")
            } else {
                Log.e(TAG, "Failed to download: $url")
            }
            
            // Update progress after each file
            updateProgress(totalFiles, index + 1)
        }
        
        return downloadedFiles
    }

    suspend fun downloadFile(url: String, index: Int): String? {
        return try {
            Log.d(TAG, "Downloading file $index: $url")
            
            // Create unique filename
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The name carries the current millisecond, so the exists check below matches only a
            // file created with the same name in that same millisecond.
            val fileName = generateUniqueFileName(url)
            val file = File(downloadsDir, fileName)
            
            // Skip if already exists
            if (file.exists()) {
                Log.d(TAG, "File already exists: $fileName")
                // An existing file counts as downloaded and is not registered again.
                return file.absolutePath
            }

            // Execute download
            val response = fetchResponse(url)
            
            // Any non-2xx response yields null for this file.
            if (!response.isSuccessful) {
                Log.e(TAG, "Download failed for $url - HTTP ${response.code()}")
                return null
            }

            // Write file to disk
            val responseBody = response.body()
            if (responseBody == null) {
                Log.e(TAG, "Response body is null for $url")
                return null
            }
            
            // A write exception becomes false here, so this case is logged as a write failure and
            // never reaches the outer catch.
            val success = try {
                NetworkUtils.writeBodyToFile(responseBody, file)
            } catch (e: Exception) {
                Log.e(TAG, "Error writing file to disk: ${e.message}")
                false
            }
            if (success) {
                // Register in system downloads
                registerDownload(fileName)
                file.absolutePath
            } else {
                Log.e(TAG, "Failed to write file to disk: $fileName")
                null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error downloading $url: ${e.message}", e)
            null
        }
    }

    /**
     * The request runs on Dispatchers.IO. Errors are logged and rethrown, and downloadFile's catch
     * turns them into null.
     */
    suspend fun fetchResponse(url: String): Response<N_2> {
        return try {
            withContext(Dispatchers.IO) {
                NetworkUtils.WebApiUtils_ExecuteRequestCoroutine(url)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Network error for $url: ${e.message}")
            throw e
        }
    }

    fun getMimeType(fileName: String): String {
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex > 0) {
            "application/${fileName.substring(dotIndex + 1)}"
        } else "*/*"
    }

    fun showDownloadNotification() {
        Event2.createChannel(
            context, 
            context.getString(R.string.download_channel_name), 
            context.getString(R.string.download_channel_description)
        )
        
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder posts to the channel id "general_id".
        notificationBuilder = NotificationCompat.Builder(context, "general_id")
            .setContentTitle(context.getString(R.string.download_starting_notification))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentText(context.getString(R.string.download_processing))
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setOngoing(true)

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    fun registerDownload(fileName: String) {
        try {
            // On API 29 and up, the ContentValues only carry the MIME type into
            // MediaScannerConnection.scanFile, which scans the file by path. No row is inserted
            // through a resolver here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For Android 10+, use MediaStore
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, getMimeType(fileName))
                }
                val scanned = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
                MediaScannerConnection.scanFile(context, arrayOf(scanned.absolutePath), arrayOf(values.getAsString(MediaStore.Downloads.MIME_TYPE)), null)
                Log.d(TAG, "Registered file in MediaStore: $fileName")
            } else {
                // For older Android versions, use DownloadManager
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val mimeType = getMimeType(fileName)
                val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
                
                // Arguments are title, description, scannable by the media scanner, MIME type,
                // path, length, and no separate DownloadManager notification.
                downloadManager.addCompletedDownload(
                    fileName,
                    fileName,
                    true,
                    mimeType,
                    file.absolutePath,
                    file.length(),
                    false
                )
                Log.d(TAG, "Registered file in DownloadManager: $fileName")
            }
        } catch (e: Exception) {
            // Registration failures are only logged; the file still counts as downloaded.
            Log.e(TAG, "Error registering file in downloads: ${e.message}")
        }
    }

    fun showRetryNotification(urls: List<String>) {
        // Clearing actions first keeps repeated calls from stacking several Retry buttons.
        notificationBuilder.clearActions()
        notificationBuilder
            .setContentText(context.getString(R.string.download_failed_retry))
            .setProgress(0, 0, false)
            .setOngoing(false)
            .setPriority(4)
            .setWhen(0)
        
        // Retry button
        val retryIntent = Intent(context, DownloadWorkerReceiver::class.java).apply {
            action = "retry-downloads"
            putExtra("download-urls", urls.toTypedArray())
        }
        
        // With request code 0 and FLAG_UPDATE_CURRENT, a later retry notification updates the
        // extras of the same PendingIntent. FLAG_IMMUTABLE is added from API 23.
        val retryPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            retryIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )
        
        notificationBuilder.addAction(
            0,
            context.getString(R.string.retry),
            retryPendingIntent
        )
        
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    fun showCompletedNotification() {
        // This drops any Retry action left from an earlier call on the same builder.
        notificationBuilder.clearActions()
        notificationBuilder
            .setContentText(context.getString(R.string.download_completed))
            .setProgress(0, 0, false)
            .setOngoing(false)
            .setAutoCancel(true)
        
        // Tapping opens the system downloads list, and auto-cancel then dismisses the
        // notification.
        val notificationIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )
        
        notificationBuilder.setContentIntent(pendingIntent)
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    fun updateProgress(total: Int, current: Int) {
        // Integer truncation: total 3 and current 1 give 33.33, shown as 33. A total of 0 gives 0
        // instead of dividing by zero.
        val progress = if (total > 0) ((current.toDouble() / total) * 100).toInt() else 0
        
        notificationBuilder.apply {
            setContentText("$progress% ($current/$total)")
            setProgress(100, progress, false)
        }
        
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }


    companion object {
        private const val TAG = "DownloadCoroutineWorker"
        /**
         * Every notification here uses this one id, so each update replaces the previous one.
         */
        private const val NOTIFICATION_ID = 1117

        @JvmStatic
        fun generateUniqueFileName(url: String): String {
            val timestamp = System.currentTimeMillis()
            val fileName = url.substringAfterLast("/")
            
            return if (fileName.contains(".")) {
                val extensionIndex = fileName.lastIndexOf(".")
                val name = if (extensionIndex != -1) fileName.substring(0, extensionIndex) else fileName
                "$name-$timestamp.${fileName.substringAfterLast(".")}"
            } else {
                "$fileName-$timestamp"
            }
        }
    }
}

/*
 * Runs as a WorkManager job that downloads a list of URLs one after another into the public
 * Downloads directory and reports progress in one notification. doWork reads the "urls" input and
 * calls showNotification, which must run before downloadFrom because downloadFrom uses the
 * lateinit notification fields. It then starts downloadFrom at index 0. Each missing file is
 * fetched on the worker thread, and the callback objects receive the list and index so they can
 * continue from there. Once the index passes the end, the same notification id shows the
 * completion message.
 */
package dbl.play.service.download

import dbl.play.R

import download.worker.RetryDownloadAction
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiServices
import downloads.DownloadCallback
import app.school.matches.RetryDownloadsHandler
import I.D_2
import J.g_2
import notifications.Event2
import java.io.File
import java.io.IOException

internal class DownloadWorker(
        val appContext: Context,
        val workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    var pendingCount = 0

    /**
     * Set only in showNotification; reading it or the builder earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: D_2

    override fun doWork(): Result {
        val filePaths = workerParams.inputData.getStringArray("urls")
        // A missing or empty list fails at once and shows no notification.
        if (filePaths == null || filePaths.isEmpty()) return Result.failure()

        showNotification()
        this.downloadFrom(0, filePaths.toList())

        // Success is returned whenever at least one URL was given; the outcome of each file goes
        // through the callback objects, not through this Result.
        return Result.success(Data.EMPTY)
    }

    /**
     * Walks the list from pointer. Files already on disk are skipped by direct recursion.
     * Otherwise the file is downloaded, and the callback objects receive urls and pointer so
     * they can continue from there. A pointer past the end posts the completion notification.
     */
    fun downloadFrom(pointer: Int, urls: List<String>) {
        val totalSize = urls.size

        if (pointer >= urls.size) {
            notificationBuilder.apply {
                b.clear()
                f = D_2.b(appContext.getString(R.string.all_download_success))
                m = 0
                n = 0

                c(Notification.FLAG_ONGOING_EVENT, false)
                c(Notification.FLAG_AUTO_CANCEL, true)

                // Tapping the finished notification opens the system downloads screen;
                // FLAG_IMMUTABLE is added from Android M upward.
                val downloadPendingIntent = PendingIntent.getActivity(
                        appContext,
                        0,
                        Intent(DownloadManager.ACTION_VIEW_DOWNLOADS),
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            }
                            else -> PendingIntent.FLAG_UPDATE_CURRENT
                        }
                )
                g = downloadPendingIntent
            }

            // Id 1111 is shared with the progress updates, so this replaces that notification
            // instead of adding a second one.
            notificationManager.notify(1111, notificationBuilder.a())
            return
        }

        val path = urls[pointer]
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val filename = path.substring(path.lastIndexOf("/") + 1)
        val file = File(dir, filename)
        Log.d(TAG, "Is file $dir/$filename exist: ${file.exists()}")

        // A file already present counts as done: progress moves to pointer + 1 and the next index
        // is handled by direct recursion, so a long run of existing files adds stack depth.
        if (file.exists()) {
            updateProgress(totalSize, pointer + 1)
            downloadFrom(pointer + 1, urls)
        } else {
            val downloadCallback = DownloadCallback(
                path,
                RetryDownloadsHandler(this, urls, pointer),
                file,
                this,
                file.name,
                RetryDownloadAction(this, totalSize, pointer, urls),
            )
            // Run on the worker's thread, so doWork returns only after the last file is done.
            val call = ApiServices.getApiService().getFromUrl(path)
            // execute blocks this thread; an IOException goes to onFailure, and any other
            // exception escapes downloadFrom.
            try {
                downloadCallback.onResponse(call, call.execute())
            } catch (e: IOException) {
                downloadCallback.onFailure(call, e)
            }
        }
    }

    fun getMimeType(fileName: String): String {
        val delimiterIndex = fileName.lastIndexOf('.')
        val type: String

        type = if (delimiterIndex > 0)
            "application/${fileName.substring(delimiterIndex + 1)}"
        else "*/*"

        return type
    }

    fun updateProgress(totalSize: Int, pointer: Int) {
        // pointer is the number of finished files; dividing as Double avoids integer truncation,
        // so 1 of 3 gives 33 and 3 of 3 gives 100.
        val progress = ((pointer.toDouble() / totalSize) * 100).toInt()
        notificationBuilder.apply {
            f = D_2.b("$progress%")
            m = 100
            n = progress
        }

        notificationManager.notify(1111, notificationBuilder.a())
    }

    private fun showNotification() {
        // The channel is created before the first notify, because from Android O notifications
        // need an existing channel.
        Event2.createNotificationChannel(
                appContext,
                appContext.getString(R.string.download_in_background_title),
                appContext.getString(R.string.download_in_background_content)
        )

        notificationManager = appContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationBuilder = D_2(appContext, "general_id").apply {
            e = D_2.b(appContext.getString(R.string.action_download))
            u.icon = R.drawable.ic_download
            q = g_2.c(appContext, R.color.nav_inactive)
            c(Notification.FLAG_ONGOING_EVENT, true)
        }

        notificationManager.notify(1111, notificationBuilder.a())
    }

    companion object {
        private const val TAG = "download-worker"
    }
}

/*
 * Turns a "retry-downloads" broadcast that carries a "download-urls" string array into a one-time
 * DownloadWorker job, passing the array on as the worker's "urls" input. Broadcasts with any other
 * action, or without that extra, are ignored.
 */
package dbl.play.service.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

class DownloadWorkerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!intent.hasExtra("download-urls")) {
            return
        }

        when (intent.action) {
            "retry-downloads" -> {

                val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
                        .setInputData(
                                workDataOf(
                                        "urls" to intent.getStringArrayExtra(
                                                "download-urls"
                                        )!!.toList().toTypedArray()
                                )
                        )
                        .build()

                // Each matching broadcast enqueues a new, separate request, so repeated broadcasts
                // start repeated download runs.
                WorkManager.getInstance(context).enqueue(workRequest)
            }
        }
    }

    companion object {
        const val requestCode = 0
    }
}

/*
 * Runs on the activity, querying MediaDownloadUtils for the download's status until it succeeds or
 * fails. It then toasts the outcome and does the same cleanup as DownloadCompleteReceiver: it
 * unregisters the preview receiver and resets savedId.
 */
package app.download2

import android.app.DownloadManager
import androidx.lifecycle.lifecycleScope
import app.callback2.MediaDownloadUtils
import dbl.play.chat.presentation.media.preview.MediaPreviewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Polls the download status once a second until it finishes or 30 seconds pass.
suspend fun MediaPreviewActivity.pollDownloadStatus(
    downloadId: Long
) {
    val START_TIME = System.currentTimeMillis()
    val TIMEOUT_MS = 30_000L

    while (true) {
        val status = MediaDownloadUtils
            .queryDownloadStatus(applicationContext, downloadId)
            .status

        when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                // The toast runs in its own lifecycleScope coroutine, so cleanup and return do not
                // wait for it.
                lifecycleScope.launch {
                    DownloadCompletedToast(this@pollDownloadStatus, null).invokeSuspend(Unit)
                }
                unregisterPreviewReceiver()
                savedId = -1
                return
            }

            DownloadManager.STATUS_FAILED -> {
                lifecycleScope.launch {
                    DownloadFailedToast(this@pollDownloadStatus, null).invokeSuspend(Unit)
                }
                unregisterPreviewReceiver()
                savedId = -1
                return
            }
        }

        // This is checked after each query, so a status reached near the limit is still handled; a
        // timeout returns without any cleanup.
        if (System.currentTimeMillis() - START_TIME > TIMEOUT_MS) {
            return
        }
        delay(1000)
    }
}

/*
 * Reacts to download-finished broadcasts for the one download the preview activity tracks in
 * savedId. It reads the final status through MediaDownloadUtils and toasts success, or failure
 * with its reason code. It then unregisters itself through the activity and clears savedId.
 */
package app.download2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.callback2.MediaDownloadUtils
import dbl.play.chat.presentation.media.preview.MediaPreviewActivity

class DownloadCompleteReceiver(
    private val activity: MediaPreviewActivity
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // Broadcasts for any other download are ignored and leave the receiver registered.
        if (id != activity.savedId) return


        val status = MediaDownloadUtils.queryDownloadStatus(context, id)

        // Any other status shows no toast, yet the cleanup below still runs.
        when (status.status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                Toast.makeText(context, "Download completed", Toast.LENGTH_LONG).show()
            }

            DownloadManager.STATUS_FAILED -> {
                val reason = status.reason
                Toast.makeText(
                    context,
                    "Download failed reason=$reason",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // cleanup
        activity.unregisterPreviewReceiver()
        activity.savedId = -1
    }
}

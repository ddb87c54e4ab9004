/*
 * After a background download finishes, shows its result on the short video detail screen. It
 * waits out the rest of a one-second minimum, dismisses the progress dialog and reads the first
 * downloaded path from the work output, then either opens a share chooser for that file or shows a
 * toast. Missing output or a missing file gives a resource-string toast, and any exception is
 * printed before a toast is shown on the main dispatcher.
 */
package app.shortvideo

import android.content.Intent
import androidx.core.content.FileProvider
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import androidx.work.WorkInfo as DownloadState
import work.AppUtils
import app.callback2.MediaDownloadUtils
import app.callback3.TaggedCallback as FileResultListener

class DownloadFileCoroutine(
    private val startTime: Long,
    private val activity: ShortVideoDetailActivity,
    private val savedState: DownloadState,
    private val shareAfterDownload: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the object be used as a suspend block on a CoroutineScope; it simply delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Keeps the progress dialog up for at least one second
        val elapsed = System.currentTimeMillis() - startTime
        // Example: if startTime was 400 ms ago, this delays 600 ms; at 1000 ms or more there is no
        // delay.
        if (elapsed < 1000L) delay(1000L - elapsed)

        try {
            activity.progressDialog?.dismiss()

            val filePaths =
                savedState.outputData.keyValueMap.get("downloaded_files") as? Array<String>

            // Only the first path is used; any further downloaded files are ignored.
            if (filePaths != null && filePaths.isNotEmpty()) {
                val file = File(filePaths[0])

                if (file.exists()) {
                    if (shareAfterDownload) {
                        shareFile(file)
                    } else {
                        AppUtils.showToast(
                            0,
                            activity,
                            "File downloaded: ${file.name}"
                        )
                    }
                } else {
                    AppUtils.showToastRes(
                        activity,
                        2131951861
                    )
                }
            } else {
                AppUtils.showToastRes(
                    activity,
                    2131951861
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ShowToastSuspend(activity, null).invoke(this, null)
            }
        }
    }

    private fun shareFile(file: File) {
        val authority =
            activity.getString(2131951944)

        val fileUri =
            FileProvider.getUriForFile(activity, authority, file)

        val callback = FileResultListener(
            14,
            activity
        )

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        MediaDownloadUtils.startShareChooser(activity, intent, callback)
    }
}

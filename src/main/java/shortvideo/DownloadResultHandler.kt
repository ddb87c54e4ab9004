package shortvideo

import android.widget.Toast
import androidx.work.WorkInfo
import dbl.play.R
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity

/**
 * Watches the download of a clip that [activity] started at [startTime]: once the work has ended,
 * the progress dialog closes, playback goes on and a toast tells how it went.
 */
class DownloadResultHandler(
    private val activity: ShortVideoDetailActivity,
    private val details: Any?,
    private val startTime: Long
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val info = value as WorkInfo? ?: return
        if (!info.state.isFinished) return
        activity.progressDialog?.dismiss()
        activity.player?.setPlayWhenReady(true)
        val message = if (info.state == WorkInfo.State.SUCCEEDED) R.string.download_completed else R.string.download_failed
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}

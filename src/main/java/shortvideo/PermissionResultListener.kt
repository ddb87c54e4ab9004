package shortvideo

import app.shortvideo.DownloadShortVideo
import app.shortvideo.ShortVideoDetailState
import com.gun0912.tedpermission.PermissionListener
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity

/**
 * Hears whether the storage permission for a clip's download was granted. When it was and
 * [shouldDownload] is set, the loaded clip's download starts; when it was not, the permission
 * screen has told the user why it is needed.
 */
class PermissionResultListener(
    private val activity: ShortVideoDetailActivity,
    private val shouldDownload: Boolean
) : PermissionListener {

    override fun onPermissionGranted() {
        if (!shouldDownload) return
        val clip = (activity.viewModel.currentState as ShortVideoDetailState).shortVideo ?: return
        activity.viewModel.setEvent(DownloadShortVideo(clip, false))
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
    }
}

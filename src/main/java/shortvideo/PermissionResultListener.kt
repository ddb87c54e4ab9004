package shortvideo

import app.shortvideo.ShowDetailAction
import com.gun0912.tedpermission.PermissionListener
import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity

/**
 * Hears whether the storage permission for a clip's download was granted. When it was, the first commit's grant action
 * (ShowDetailAction) starts the loaded clip's download, for a share ([isFromShare]) or a plain download; when it was
 * not, the permission screen has told the user why it is needed.
 */
class PermissionResultListener(
    private val activity: ShortVideoDetailActivity,
    private val isFromShare: Boolean
) : PermissionListener {

    override fun onPermissionGranted() {
        ShowDetailAction(activity, isFromShare).invoke()
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
    }
}

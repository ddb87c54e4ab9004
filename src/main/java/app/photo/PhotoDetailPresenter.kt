package app.photo

import app.callback2.MediaDownloadUtils
import app.deeplink.BasePlayerController
import callbacks.ActionSupplier
import dbl.play.model.photo.Photo
import dbl.play.ui.gallery.photo.PhotoDetailActivity
import dbl.play.R

/**
 * Presenter of a photo's detail screen: the photo shown, once it is known, and the requests made
 * for it, which the screen cancels as its base presenter when it goes away.
 */
class PhotoDetailPresenter(val photoId: Long, val activity: PhotoDetailActivity) : BasePlayerController() {

    /** The photo shown; null until it is passed in or loaded. */
    var photo: Photo? = null

    /**
     * Downloads [photo], the one shown, as the screen's download button does: storage permission
     * first, then the download of the shown photo.
     */
    fun downloadFile(photo: Photo) {
        this.photo = photo
        MediaDownloadUtils.requestPermissionsForHost(
            activity,
            MediaDownloadUtils.storagePermissions,
            activity.getString(R.string.permission_storage_title),
            activity.getString(R.string.permission_open_settings_message),
            ActionSupplier(20, activity)
        )
    }
}

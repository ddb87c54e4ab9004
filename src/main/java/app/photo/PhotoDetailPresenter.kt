package app.photo

import app.deeplink.BasePlayerController
import dbl.play.model.photo.Photo
import dbl.play.ui.gallery.photo.PhotoDetailActivity

/**
 * Presenter of a photo's detail screen: the photo shown, once it is known, and the requests made
 * for it, which the screen cancels as its base presenter when it goes away.
 */
class PhotoDetailPresenter(val photoId: Long, val activity: PhotoDetailActivity) : BasePlayerController() {

    /** The photo shown; null until it is passed in or loaded. */
    var photo: Photo? = null
}
